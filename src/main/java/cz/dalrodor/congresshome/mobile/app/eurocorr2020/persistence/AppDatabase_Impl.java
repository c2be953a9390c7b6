/*
 * Sets up the SQLite schema for the app's Room database, 29 tables, and hands out one cached
 * instance of each of 33 DAO implementations. createOpenHelper gives RoomOpenHelper a delegate
 * with four jobs: createAllTables builds tables and indices on a new file, onOpen turns on foreign
 * keys and starts change tracking, and validateMigration compares every table on disk with the
 * expected shape. createInvalidationTracker names the same 29 tables so writes reach observers.
 * clearAllTables empties them in one transaction, and each DAO getter builds its implementation
 * once, under a lock on this object.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.os.Build;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.EventDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.EventDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorCategoryDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoCategoryDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InstituteDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.IntroDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.IntroDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListCategoryDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MenuItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MenuItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageCategoryDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerCategoryDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonInstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonInstituteDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDayDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDayDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeHallDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeHallDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemInstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemInstituteDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemPersonDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemPersonDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemTagDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemTagDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeTagDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeTagDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SocialNetworkDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SocialNetworkDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyAnswerDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyAnswerDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyCategoryDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyQuestionDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyQuestionDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.MenuHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.MenuHierarchyDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeHierarchyDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemInstituteWrapperDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemInstituteWrapperDao_Impl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemPersonWrapperDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemPersonWrapperDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs, then holds that one instance for the
  // life of this database object. volatile lets the unlocked null check in the getter see an
  // instance that another thread stored inside the synchronized block.
  private volatile EventDao _eventDao;

  private volatile IntroDao _introDao;

  private volatile MenuItemDao _menuItemDao;

  // No table of this name appears in the schema below. The same holds for _programmeHierarchyDao
  // and the two wrapper DAO fields from the joins package, so four of the 33 fields have no table
  // to match.
  private volatile MenuHierarchyDao _menuHierarchyDao;

  private volatile PersonDao _personDao;

  private volatile InstituteDao _instituteDao;

  private volatile ProgrammeDao _programmeDao;

  private volatile ProgrammeTagDao _programmeTagDao;

  private volatile ProgrammeDayDao _programmeDayDao;

  private volatile ProgrammeHallDao _programmeHallDao;

  private volatile ProgrammeItemDao _programmeItemDao;

  // Like _menuHierarchyDao, this field's type comes from the joins package, not from a table of
  // its own. It is filled by the same lazy, locked getter as the rest.
  private volatile ProgrammeHierarchyDao _programmeHierarchyDao;

  private volatile ProgrammeItemPersonDao _programmeItemPersonDao;

  private volatile ProgrammeItemInstituteDao _programmeItemInstituteDao;

  private volatile PersonInstituteDao _personInstituteDao;

  private volatile ProgrammeItemTagDao _programmeItemTagDao;

  // The two wrapper DAO fields sit next to the plain programme_item_person and
  // programme_item_institute DAO fields. Each getter keeps each instance separate, so asking for
  // one never creates the other.
  private volatile ProgrammeItemPersonWrapperDao _programmeItemPersonWrapperDao;

  private volatile ProgrammeItemInstituteWrapperDao _programmeItemInstituteWrapperDao;

  private volatile SocialNetworkDao _socialNetworkDao;

  private volatile PartnerCategoryDao _partnerCategoryDao;

  private volatile PartnerItemDao _partnerItemDao;

  private volatile ExhibitorCategoryDao _exhibitorCategoryDao;

  private volatile ExhibitorItemDao _exhibitorItemDao;

  private volatile MessageCategoryDao _messageCategoryDao;

  private volatile MessageItemDao _messageItemDao;

  private volatile InfoCategoryDao _infoCategoryDao;

  private volatile InfoItemDao _infoItemDao;

  private volatile ListCategoryDao _listCategoryDao;

  private volatile ListItemDao _listItemDao;

  private volatile SurveyCategoryDao _surveyCategoryDao;

  private volatile SurveyItemDao _surveyItemDao;

  private volatile SurveyQuestionDao _surveyQuestionDao;

  private volatile SurveyAnswerDao _surveyAnswerDao;

  // The base class calls this with the builder's configuration and gets back a helper that does
  // not touch the file yet. The create, open and validate steps of the callback below run only
  // when a connection is first opened through the helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version that the open helper compares with the file's user_version
    // to choose create, upgrade or plain open. The two strings passed after the delegate are
    // checked against the identity hash stored in room_master_table: the first is the one written
    // below, and the second is also accepted when RoomOpenHelper checks the stored value.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a file that has no schema yet, inside the open helper's version transaction, so if
      // any statement throws, none of the tables stay behind. Foreign keys may name tables created
      // further down, because SQLite resolves REFERENCES when rows are written, not when a table
      // is created. Only the order of each CREATE INDEX after its own table matters.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root table with no foreign keys; every other table reaches it through event_id or
        // through menu_item. `id` is an INTEGER PRIMARY KEY and so stands for the rowid: inserting
        // with id NULL stores the next rowid, for example 1 on an empty table. Only code, title
        // and sync are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`code` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `venue` TEXT, `language` TEXT, `color` TEXT, `date_from` INTEGER, `date_till` INTEGER, `security_agreement` TEXT, `security_password` TEXT, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `img_load_screen_file_name` TEXT, `img_load_screen_file_type` TEXT, `img_load_screen_file_size` INTEGER, `img_load_screen_file_uri` TEXT, `img_main_banner_file_name` TEXT, `img_main_banner_file_type` TEXT, `img_main_banner_file_size` INTEGER, `img_main_banner_file_uri` TEXT, `img_menu_logo_file_name` TEXT, `img_menu_logo_file_type` TEXT, `img_menu_logo_file_size` INTEGER, `img_menu_logo_file_uri` TEXT, `demo` INTEGER, `hide_empty_photo` INTEGER, `hide_detail_institutes` INTEGER, `hide_detail_people` INTEGER, `live_programme_disabled` INTEGER, `personal_programme_disabled` INTEGER, `surveys_disabled` INTEGER, `questions_disabled` INTEGER, `votes_disabled` INTEGER, PRIMARY KEY(`id`))");
        // Intro rows belong to an event, and the key cascades on UPDATE as well as DELETE.
        // Changing event.id from 5 to 6 rewrites intro.event_id from 5 to 6 instead of leaving a
        // violation. DEFERRABLE INITIALLY DEFERRED moves the parent check to commit, so one
        // transaction may insert an intro before its event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `intro` (`color` TEXT, `caption` TEXT NOT NULL, `description` TEXT, `sequence` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `image_file_file_name` TEXT, `image_file_file_type` TEXT, `image_file_file_size` INTEGER, `image_file_file_uri` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES `event`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Unlike the CREATE TABLE statements, the index statements have no IF NOT EXISTS. They
        // succeed only where the index is absent, as on the empty file this method is run on.
        _db.execSQL("CREATE  INDEX `index_intro_event_id` ON `intro` (`event_id`)");
        // Menu items belong to an event and can nest through parent_id, which points back at this
        // table. A NULL parent_id is not checked, so top-level items carry NULL; a non-null value
        // must match a menu_item.id by commit time. Both keys cascade on update and delete, like
        // intro.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_item` (`menu_type` TEXT, `bg_color` TEXT, `caption` TEXT NOT NULL, `description` TEXT, `sequence` INTEGER NOT NULL, `as_homepage_panel` INTEGER, `homepage_panel_sequence` INTEGER, `event_id` INTEGER NOT NULL, `parent_id` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `icon_type` TEXT, `icon_color` TEXT, `homepage_panel_img_file_file_name` TEXT, `homepage_panel_img_file_file_type` TEXT, `homepage_panel_img_file_file_size` INTEGER, `homepage_panel_img_file_file_uri` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES `event`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`parent_id`) REFERENCES `menu_item`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // The indices on event_id and parent_id let lookups by parent and cascading deletes find
        // child rows without scanning the whole table. validateMigration expects both of them by
        // these exact names.
        _db.execSQL("CREATE  INDEX `index_menu_item_event_id` ON `menu_item` (`event_id`)");
        _db.execSQL("CREATE  INDEX `index_menu_item_parent_id` ON `menu_item` (`parent_id`)");
        // People belong to an event and go with it on delete. Here the update action is NO ACTION,
        // so changing event.id while person rows still point at the old value fails at commit
        // unless they are moved in the same transaction. The document, thumbnail and image each
        // take four nullable columns: name, type, size and uri.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `person` (`prefix` TEXT, `first_name` TEXT, `last_name` TEXT, `postfix` TEXT, `description_short` TEXT, `description_long` TEXT, `link` TEXT, `event_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `document_file_name` TEXT, `document_file_type` TEXT, `document_file_size` INTEGER, `document_file_uri` TEXT, `img_thumb_file_name` TEXT, `img_thumb_file_type` TEXT, `img_thumb_file_size` INTEGER, `img_thumb_file_uri` TEXT, `img_file_file_name` TEXT, `img_file_file_type` TEXT, `img_file_file_size` INTEGER, `img_file_file_uri` TEXT, `speaker` INTEGER, `hide_empty_photo` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES `event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_person_event_id` ON `person` (`event_id`)");
        // Institutes are per event and carry only a nullable title besides the id, sync and
        // timestamp columns shared by every table. Rows in person_institute and
        // programme_item_institute that name an institute are deleted with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `institute` (`title` TEXT, `event_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES `event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_institute_event_id` ON `institute` (`event_id`)");
        // Link table between person and institute, with a NOT NULL sequence for ordering. No
        // unique index covers (person_id, institute_id), so the same pair can be stored in two
        // rows. Deleting either the person or the institute deletes the link row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `person_institute` (`sequence` INTEGER NOT NULL, `person_id` INTEGER NOT NULL, `institute_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`person_id`) REFERENCES `person`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`institute_id`) REFERENCES `institute`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_person_institute_person_id` ON `person_institute` (`person_id`)");
        _db.execSQL("CREATE  INDEX `index_person_institute_institute_id` ON `person_institute` (`institute_id`)");
        // Entries hang off a menu item through menuitem_id; caption and sequence are required. The
        // icon image uses the four-column name/type/size/uri shape that every file reference in
        // this schema uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `social_network` (`caption` TEXT NOT NULL, `link` TEXT, `sequence` INTEGER NOT NULL, `menuitem_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `icon_img_file_file_name` TEXT, `icon_img_file_file_type` TEXT, `icon_img_file_file_size` INTEGER, `icon_img_file_file_uri` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`menuitem_id`) REFERENCES `menu_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_social_network_menuitem_id` ON `social_network` (`menuitem_id`)");
        // Message categories sit under a menu item. button_clicked is a nullable INTEGER, so a row
        // can hold NULL there as well as 0 or 1. Deleting the menu item deletes its categories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_category` (`message_category_type` TEXT, `caption` TEXT NOT NULL, `description` TEXT, `button` TEXT, `button_clicked` INTEGER, `sequence` INTEGER NOT NULL, `menuitem_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`menuitem_id`) REFERENCES `menu_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_message_category_menuitem_id` ON `message_category` (`menuitem_id`)");
        // Messages belong to a category and hold nullable show_datetime and read INTEGERs. Trace:
        // deleting menu item 4 removes its message_category rows, and each of those removes its
        // message_item rows, all within that one statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_item` (`notification_type` TEXT, `caption` TEXT NOT NULL, `message_text` TEXT, `show_datetime` INTEGER, `sequence` INTEGER NOT NULL, `message_category_id` INTEGER NOT NULL, `read` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`message_category_id`) REFERENCES `message_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_message_item_message_category_id` ON `message_item` (`message_category_id`)");
        // Top of the chain programme → programme_day → programme_hall → programme_item;
        // programme_tag also hangs off programme. Deleting one programme row cascades down all of
        // these levels and on into the link tables of the affected items.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programme` (`caption` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `menuitem_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `final_programme` INTEGER, `synchronizable` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`menuitem_id`) REFERENCES `menu_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_programme_menuitem_id` ON `programme` (`menuitem_id`)");
        // Tags are defined per programme, with optional code and color. Items refer to them only
        // through programme_item_tag, so deleting a tag removes those link rows and leaves the
        // items in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programme_tag` (`caption` TEXT NOT NULL, `description` TEXT, `code` TEXT, `color` TEXT, `sequence` INTEGER NOT NULL, `programme_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`programme_id`) REFERENCES `programme`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_programme_tag_programme_id` ON `programme_tag` (`programme_id`)");
        // Days belong to a programme; caption, day and sequence are all NOT NULL, so an insert
        // without a day value is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programme_day` (`caption` TEXT NOT NULL, `description` TEXT, `day` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `programme_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`programme_id`) REFERENCES `programme`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_programme_day_programme_id` ON `programme_day` (`programme_id`)");
        // Halls belong to one programme day through programme_day_id. The same physical hall on
        // two days therefore appears as two rows, each deleted with its own day.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programme_hall` (`caption` TEXT NOT NULL, `description` TEXT, `sequence` INTEGER NOT NULL, `programme_day_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`programme_day_id`) REFERENCES `programme_day`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_programme_hall_programme_day_id` ON `programme_hall` (`programme_day_id`)");
        // Items sit in a hall and may nest under another item through parent_id, the second
        // self-referencing table beside menu_item. Unlike menu_item, its self key is NO ACTION on
        // update. Per-item state such as favorite, rated, asked, note and notified lives in the
        // same row, so a delete that cascades from the hall also drops those values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programme_item` (`block_type` TEXT, `code` TEXT, `caption` TEXT NOT NULL, `description` TEXT, `abstractText` TEXT, `day_time_from` INTEGER, `day_time_till` INTEGER, `sequence` INTEGER NOT NULL, `programme_hall_id` INTEGER NOT NULL, `parent_id` INTEGER, `openedBlock` INTEGER, `favorite` INTEGER, `rated` INTEGER, `asked` INTEGER, `note` TEXT, `notified` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `doc_file_name` TEXT, `doc_file_type` TEXT, `doc_file_size` INTEGER, `doc_file_uri` TEXT, `canceled` INTEGER, `can_note` INTEGER, `can_rate` INTEGER, `can_ask` INTEGER, `can_favorite` INTEGER, `canceled_text` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`programme_hall_id`) REFERENCES `programme_hall`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`parent_id`) REFERENCES `programme_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Two pairs of indices cover the same columns: index_parent and
        // index_programme_item_parent_id on parent_id, and index_hall and
        // index_programme_item_programme_hall_id on programme_hall_id. validateMigration lists all
        // four by name, so a migrated file needs all four to pass.
        _db.execSQL("CREATE  INDEX `index_parent` ON `programme_item` (`parent_id`)");
        _db.execSQL("CREATE  INDEX `index_hall` ON `programme_item` (`programme_hall_id`)");
        _db.execSQL("CREATE  INDEX `index_programme_item_programme_hall_id` ON `programme_item` (`programme_hall_id`)");
        _db.execSQL("CREATE  INDEX `index_programme_item_parent_id` ON `programme_item` (`parent_id`)");
        // Links programme items to people, with a sequence and two nullable option flags,
        // option_highlight and option_chair. Deleting either the item or the person deletes the
        // link. Trace: removing a person removes every programme_item_person row whose person_id
        // names it, whatever hall its item is in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programme_item_person` (`sequence` INTEGER NOT NULL, `programme_item_id` INTEGER NOT NULL, `person_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `option_highlight` INTEGER, `option_chair` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`programme_item_id`) REFERENCES `programme_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`person_id`) REFERENCES `person`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_programme_item_person_programme_item_id` ON `programme_item_person` (`programme_item_id`)");
        _db.execSQL("CREATE  INDEX `index_programme_item_person_person_id` ON `programme_item_person` (`person_id`)");
        // Same shape as programme_item_person but pointing at institute, and without option
        // columns. Both keys cascade on delete, and each has its own index for lookups from either
        // side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programme_item_institute` (`sequence` INTEGER NOT NULL, `programme_item_id` INTEGER NOT NULL, `institute_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`programme_item_id`) REFERENCES `programme_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`institute_id`) REFERENCES `institute`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_programme_item_institute_programme_item_id` ON `programme_item_institute` (`programme_item_id`)");
        _db.execSQL("CREATE  INDEX `index_programme_item_institute_institute_id` ON `programme_item_institute` (`institute_id`)");
        // Joins items to tags. Both foreign keys point into the programme subtree, so deleting a
        // programme deletes the link rows both through its items and through its tags; whichever
        // path reaches a row first removes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programme_item_tag` (`sequence` INTEGER NOT NULL, `programme_item_id` INTEGER NOT NULL, `programme_tag_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`programme_item_id`) REFERENCES `programme_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`programme_tag_id`) REFERENCES `programme_tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_programme_item_tag_programme_item_id` ON `programme_item_tag` (`programme_item_id`)");
        _db.execSQL("CREATE  INDEX `index_programme_item_tag_programme_tag_id` ON `programme_item_tag` (`programme_tag_id`)");
        // Partner categories under a menu item, with a nullable partner_category_type text and the
        // optional button and button_clicked pair that the other category tables also carry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partner_category` (`partner_category_type` TEXT, `caption` TEXT NOT NULL, `description` TEXT, `button` TEXT, `button_clicked` INTEGER, `sequence` INTEGER NOT NULL, `menuitem_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`menuitem_id`) REFERENCES `menu_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_partner_category_menuitem_id` ON `partner_category` (`menuitem_id`)");
        // Partner entries per category, each with two optional images: a thumbnail and a full
        // image, four columns apiece.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partner_item` (`caption` TEXT NOT NULL, `link` TEXT, `description_short` TEXT, `description_long` TEXT, `sequence` INTEGER NOT NULL, `partner_category_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `img_thumb_file_name` TEXT, `img_thumb_file_type` TEXT, `img_thumb_file_size` INTEGER, `img_thumb_file_uri` TEXT, `img_file_file_name` TEXT, `img_file_file_type` TEXT, `img_file_file_size` INTEGER, `img_file_file_uri` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`partner_category_id`) REFERENCES `partner_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_partner_item_partner_category_id` ON `partner_item` (`partner_category_id`)");
        // Same role as partner_category, but button_clicked comes after menuitem_id and there is
        // no type column. validateMigration matches columns by name, so the column order in this
        // statement does not affect that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_category` (`caption` TEXT NOT NULL, `description` TEXT, `button` TEXT, `sequence` INTEGER NOT NULL, `menuitem_id` INTEGER NOT NULL, `button_clicked` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`menuitem_id`) REFERENCES `menu_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_exhibitor_category_menuitem_id` ON `exhibitor_category` (`menuitem_id`)");
        // Exhibitor entries add a nullable place text to the partner_item shape; otherwise it has
        // the same two image groups and cascades from exhibitor_category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_item` (`caption` TEXT NOT NULL, `link` TEXT, `place` TEXT, `description_short` TEXT, `description_long` TEXT, `sequence` INTEGER NOT NULL, `exhibitor_category_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `img_thumb_file_name` TEXT, `img_thumb_file_type` TEXT, `img_thumb_file_size` INTEGER, `img_thumb_file_uri` TEXT, `img_file_file_name` TEXT, `img_file_file_type` TEXT, `img_file_file_size` INTEGER, `img_file_file_uri` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`exhibitor_category_id`) REFERENCES `exhibitor_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_exhibitor_item_exhibitor_category_id` ON `exhibitor_item` (`exhibitor_category_id`)");
        // Info categories add icon_type and icon_color to the common category columns; both are
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `info_category` (`caption` TEXT NOT NULL, `description` TEXT, `button` TEXT, `sequence` INTEGER NOT NULL, `menuitem_id` INTEGER NOT NULL, `button_clicked` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `icon_type` TEXT, `icon_color` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`menuitem_id`) REFERENCES `menu_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_info_category_menuitem_id` ON `info_category` (`menuitem_id`)");
        // Info entries carry link and view_link texts, an optional document group and a nullable
        // read flag. info_view_type is free TEXT; no constraint limits its values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `info_item` (`info_view_type` TEXT, `caption` TEXT NOT NULL, `link` TEXT, `view_link` TEXT, `sequence` INTEGER NOT NULL, `info_category_id` INTEGER NOT NULL, `read` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `icon_type` TEXT, `icon_color` TEXT, `document_file_name` TEXT, `document_file_type` TEXT, `document_file_size` INTEGER, `document_file_uri` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`info_category_id`) REFERENCES `info_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_info_item_info_category_id` ON `info_item` (`info_category_id`)");
        // List categories mirror info_category, with icons and the button pair, and cascade from
        // menu_item.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `list_category` (`caption` TEXT NOT NULL, `description` TEXT, `button` TEXT, `button_clicked` INTEGER, `sequence` INTEGER NOT NULL, `menuitem_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `icon_type` TEXT, `icon_color` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`menuitem_id`) REFERENCES `menu_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_list_category_menuitem_id` ON `list_category` (`menuitem_id`)");
        // The widest table after event: 35 columns, including document, thumbnail, image, video
        // thumbnail and video file groups. longitude and latitude are TEXT, not REAL, so any
        // numeric use has to parse them, and an unparsable string is stored as given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `list_item` (`caption` TEXT NOT NULL, `link` TEXT, `description_short` TEXT, `description_long` TEXT, `sequence` INTEGER NOT NULL, `list_category_id` INTEGER NOT NULL, `read` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `icon_type` TEXT, `icon_color` TEXT, `longitude` TEXT, `latitude` TEXT, `document_file_name` TEXT, `document_file_type` TEXT, `document_file_size` INTEGER, `document_file_uri` TEXT, `img_thumb_file_name` TEXT, `img_thumb_file_type` TEXT, `img_thumb_file_size` INTEGER, `img_thumb_file_uri` TEXT, `img_file_file_name` TEXT, `img_file_file_type` TEXT, `img_file_file_size` INTEGER, `img_file_file_uri` TEXT, `video_thumb_file_name` TEXT, `video_thumb_file_type` TEXT, `video_thumb_file_size` INTEGER, `video_thumb_file_uri` TEXT, `video_file_file_name` TEXT, `video_file_file_type` TEXT, `video_file_file_size` INTEGER, `video_file_file_uri` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`list_category_id`) REFERENCES `list_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_list_item_list_category_id` ON `list_item` (`list_category_id`)");
        // First level of the survey chain menu_item → survey_category → survey_item →
        // survey_question → survey_answer. Deleting a category removes all three levels below it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_category` (`caption` TEXT NOT NULL, `description` TEXT, `button` TEXT, `button_clicked` INTEGER, `sequence` INTEGER NOT NULL, `menuitem_id` INTEGER NOT NULL, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`menuitem_id`) REFERENCES `menu_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_survey_category_menuitem_id` ON `survey_category` (`menuitem_id`)");
        // Survey entries hold a nullable password text and the read, unlocked and finished flags
        // next to final_survey and synchronizable. All of these sit in the row and go with it on
        // delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_item` (`caption` TEXT NOT NULL, `description` TEXT, `thanks` TEXT, `password` TEXT, `sequence` INTEGER NOT NULL, `survey_category_id` INTEGER NOT NULL, `read` INTEGER, `unlocked` INTEGER, `finished` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, `final_survey` INTEGER, `synchronizable` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`survey_category_id`) REFERENCES `survey_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_survey_item_survey_category_id` ON `survey_item` (`survey_category_id`)");
        // Questions per survey with a free-text question_type and their own finished flag;
        // sequence is required for ordering.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_question` (`caption` TEXT NOT NULL, `description` TEXT, `question_type` TEXT, `sequence` INTEGER NOT NULL, `survey_item_id` INTEGER NOT NULL, `finished` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`survey_item_id`) REFERENCES `survey_item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_survey_question_survey_item_id` ON `survey_question` (`survey_item_id`)");
        // Answers per question keep three nullable value slots: value_string, value_number and
        // value_boolean. The schema does not enforce which one is filled for a given question.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_answer` (`caption` TEXT NOT NULL, `description` TEXT, `hint_text` TEXT, `sequence` INTEGER NOT NULL, `survey_question_id` INTEGER NOT NULL, `value_string` TEXT, `value_number` INTEGER, `value_boolean` INTEGER, `id` INTEGER, `sync` INTEGER NOT NULL, `updated_on` INTEGER, `created_on` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`survey_question_id`) REFERENCES `survey_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE  INDEX `index_survey_answer_survey_question_id` ON `survey_answer` (`survey_question_id`)");
        // Bookkeeping table read on each open to check the schema identity. dropAllTables,
        // clearAllTables and the invalidation tracker list all leave it out, so none of them touch
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the row with id 42; INSERT OR REPLACE overwrites that row
        // instead of adding a second one. The string must equal the first hash passed to
        // RoomOpenHelper at the end of the delegate, or the identity check on the next open
        // throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"30f8d9c4e8ca3f1a36fcc5fced0e1476\")");
      }

      // Used when a version change has no migration and destructive fallback is allowed, after
      // which createAllTables runs again. IF EXISTS lets it finish on a file that lacks some
      // tables. Dropping a table also drops its indices, so no DROP INDEX is needed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `intro`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_item`");
        _db.execSQL("DROP TABLE IF EXISTS `person`");
        _db.execSQL("DROP TABLE IF EXISTS `institute`");
        _db.execSQL("DROP TABLE IF EXISTS `person_institute`");
        _db.execSQL("DROP TABLE IF EXISTS `social_network`");
        _db.execSQL("DROP TABLE IF EXISTS `message_category`");
        _db.execSQL("DROP TABLE IF EXISTS `message_item`");
        _db.execSQL("DROP TABLE IF EXISTS `programme`");
        _db.execSQL("DROP TABLE IF EXISTS `programme_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `programme_day`");
        _db.execSQL("DROP TABLE IF EXISTS `programme_hall`");
        _db.execSQL("DROP TABLE IF EXISTS `programme_item`");
        _db.execSQL("DROP TABLE IF EXISTS `programme_item_person`");
        _db.execSQL("DROP TABLE IF EXISTS `programme_item_institute`");
        _db.execSQL("DROP TABLE IF EXISTS `programme_item_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `partner_category`");
        _db.execSQL("DROP TABLE IF EXISTS `partner_item`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitor_category`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitor_item`");
        _db.execSQL("DROP TABLE IF EXISTS `info_category`");
        _db.execSQL("DROP TABLE IF EXISTS `info_item`");
        _db.execSQL("DROP TABLE IF EXISTS `list_category`");
        _db.execSQL("DROP TABLE IF EXISTS `list_item`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_category`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_item`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_question`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_answer`");
      }

      // Runs after createAllTables on a new file, so each callback added through the builder sees
      // the complete, empty schema. The null check covers a database built with no callbacks at
      // all.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or upgrade step has finished its transaction.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Hands the live connection to the base class before the tracker and the callbacks use it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the 29 tables named in
        // createInvalidationTracker; without it, observers would not learn of writes.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so their onOpen already has foreign keys on and tracking in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migration steps to prove the upgraded file matches this schema. For each of the
      // 29 tables, in the order createAllTables uses, it builds the expected TableInfo, reads the
      // real one and throws IllegalStateException at the first mismatch. Tables after a failing
      // one are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 35 equals the number of event columns put below. Keys are column names, so the
        // order of the puts has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(35);
        // Column arguments are name, declared type, NOT NULL flag and primary-key position, where
        // 0 means the column is not part of the key.
        _columnsEvent.put("code", new TableInfo.Column("code", "TEXT", true, 0));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsEvent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0));
        _columnsEvent.put("venue", new TableInfo.Column("venue", "TEXT", false, 0));
        _columnsEvent.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsEvent.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsEvent.put("date_from", new TableInfo.Column("date_from", "INTEGER", false, 0));
        _columnsEvent.put("date_till", new TableInfo.Column("date_till", "INTEGER", false, 0));
        _columnsEvent.put("security_agreement", new TableInfo.Column("security_agreement", "TEXT", false, 0));
        _columnsEvent.put("security_password", new TableInfo.Column("security_password", "TEXT", false, 0));
        // id is the only key column, at position 1, and carries no NOT NULL, matching INTEGER
        // PRIMARY KEY(`id`); every table below declares id the same way.
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEvent.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsEvent.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsEvent.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsEvent.put("img_load_screen_file_name", new TableInfo.Column("img_load_screen_file_name", "TEXT", false, 0));
        _columnsEvent.put("img_load_screen_file_type", new TableInfo.Column("img_load_screen_file_type", "TEXT", false, 0));
        _columnsEvent.put("img_load_screen_file_size", new TableInfo.Column("img_load_screen_file_size", "INTEGER", false, 0));
        _columnsEvent.put("img_load_screen_file_uri", new TableInfo.Column("img_load_screen_file_uri", "TEXT", false, 0));
        _columnsEvent.put("img_main_banner_file_name", new TableInfo.Column("img_main_banner_file_name", "TEXT", false, 0));
        _columnsEvent.put("img_main_banner_file_type", new TableInfo.Column("img_main_banner_file_type", "TEXT", false, 0));
        _columnsEvent.put("img_main_banner_file_size", new TableInfo.Column("img_main_banner_file_size", "INTEGER", false, 0));
        _columnsEvent.put("img_main_banner_file_uri", new TableInfo.Column("img_main_banner_file_uri", "TEXT", false, 0));
        _columnsEvent.put("img_menu_logo_file_name", new TableInfo.Column("img_menu_logo_file_name", "TEXT", false, 0));
        _columnsEvent.put("img_menu_logo_file_type", new TableInfo.Column("img_menu_logo_file_type", "TEXT", false, 0));
        _columnsEvent.put("img_menu_logo_file_size", new TableInfo.Column("img_menu_logo_file_size", "INTEGER", false, 0));
        _columnsEvent.put("img_menu_logo_file_uri", new TableInfo.Column("img_menu_logo_file_uri", "TEXT", false, 0));
        _columnsEvent.put("demo", new TableInfo.Column("demo", "INTEGER", false, 0));
        _columnsEvent.put("hide_empty_photo", new TableInfo.Column("hide_empty_photo", "INTEGER", false, 0));
        _columnsEvent.put("hide_detail_institutes", new TableInfo.Column("hide_detail_institutes", "INTEGER", false, 0));
        _columnsEvent.put("hide_detail_people", new TableInfo.Column("hide_detail_people", "INTEGER", false, 0));
        _columnsEvent.put("live_programme_disabled", new TableInfo.Column("live_programme_disabled", "INTEGER", false, 0));
        _columnsEvent.put("personal_programme_disabled", new TableInfo.Column("personal_programme_disabled", "INTEGER", false, 0));
        _columnsEvent.put("surveys_disabled", new TableInfo.Column("surveys_disabled", "INTEGER", false, 0));
        _columnsEvent.put("questions_disabled", new TableInfo.Column("questions_disabled", "INTEGER", false, 0));
        _columnsEvent.put("votes_disabled", new TableInfo.Column("votes_disabled", "INTEGER", false, 0));
        // Event has no foreign keys and no indices, so both sets stay empty. The file must have
        // none either for the comparison to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        // Reads the table's columns, foreign keys and indices as the file actually has them.
        final TableInfo _existingEvent = TableInfo.read(_db, "event");
        // Any difference in column type, NOT NULL flag, key position, foreign key or index makes
        // this true. For example, a migration that added votes_disabled as TEXT instead of INTEGER
        // stops here.
        if (! _infoEvent.equals(_existingEvent)) {
          // The message holds both descriptions, expected first, so a failed upgrade shows exactly
          // which part differs.
          throw new IllegalStateException("Migration didn't properly handle event(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // Intro: 13 columns, one foreign key and one index, so every collection is sized to its
        // exact count.
        final HashMap<String, TableInfo.Column> _columnsIntro = new HashMap<String, TableInfo.Column>(13);
        _columnsIntro.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsIntro.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsIntro.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsIntro.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsIntro.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0));
        _columnsIntro.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsIntro.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsIntro.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsIntro.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsIntro.put("image_file_file_name", new TableInfo.Column("image_file_file_name", "TEXT", false, 0));
        _columnsIntro.put("image_file_file_type", new TableInfo.Column("image_file_file_type", "TEXT", false, 0));
        _columnsIntro.put("image_file_file_size", new TableInfo.Column("image_file_file_size", "INTEGER", false, 0));
        _columnsIntro.put("image_file_file_uri", new TableInfo.Column("image_file_file_uri", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntro = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns, referenced columns. Here both actions are CASCADE, mirroring the intro DDL;
        // person and the tables after it expect CASCADE on delete and NO ACTION on update.
        _foreignKeysIntro.add(new TableInfo.ForeignKey("event", "CASCADE", "CASCADE", Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIntro = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and columns. false matches the plain CREATE INDEX
        // above; a unique index in the file would not equal this one.
        _indicesIntro.add(new TableInfo.Index("index_intro_event_id", false, Arrays.asList("event_id")));
        final TableInfo _infoIntro = new TableInfo("intro", _columnsIntro, _foreignKeysIntro, _indicesIntro);
        final TableInfo _existingIntro = TableInfo.read(_db, "intro");
        if (! _infoIntro.equals(_existingIntro)) {
          throw new IllegalStateException("Migration didn't properly handle intro(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Intro).\n"
                  + " Expected:\n" + _infoIntro + "\n"
                  + " Found:\n" + _existingIntro);
        }
        // menu_item: 19 columns and two foreign keys, one of which points back at menu_item itself
        // for parent_id.
        final HashMap<String, TableInfo.Column> _columnsMenuItem = new HashMap<String, TableInfo.Column>(19);
        _columnsMenuItem.put("menu_type", new TableInfo.Column("menu_type", "TEXT", false, 0));
        _columnsMenuItem.put("bg_color", new TableInfo.Column("bg_color", "TEXT", false, 0));
        _columnsMenuItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsMenuItem.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsMenuItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsMenuItem.put("as_homepage_panel", new TableInfo.Column("as_homepage_panel", "INTEGER", false, 0));
        _columnsMenuItem.put("homepage_panel_sequence", new TableInfo.Column("homepage_panel_sequence", "INTEGER", false, 0));
        _columnsMenuItem.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0));
        _columnsMenuItem.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0));
        _columnsMenuItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMenuItem.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsMenuItem.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsMenuItem.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsMenuItem.put("icon_type", new TableInfo.Column("icon_type", "TEXT", false, 0));
        _columnsMenuItem.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0));
        _columnsMenuItem.put("homepage_panel_img_file_file_name", new TableInfo.Column("homepage_panel_img_file_file_name", "TEXT", false, 0));
        _columnsMenuItem.put("homepage_panel_img_file_file_type", new TableInfo.Column("homepage_panel_img_file_file_type", "TEXT", false, 0));
        _columnsMenuItem.put("homepage_panel_img_file_file_size", new TableInfo.Column("homepage_panel_img_file_file_size", "INTEGER", false, 0));
        _columnsMenuItem.put("homepage_panel_img_file_file_uri", new TableInfo.Column("homepage_panel_img_file_file_uri", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMenuItem.add(new TableInfo.ForeignKey("event", "CASCADE", "CASCADE", Arrays.asList("event_id"), Arrays.asList("id")));
        // The self-reference is described like any other foreign key: table menu_item, parent_id
        // to id, with CASCADE for both actions as in the DDL.
        _foreignKeysMenuItem.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "CASCADE", Arrays.asList("parent_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMenuItem = new HashSet<TableInfo.Index>(2);
        _indicesMenuItem.add(new TableInfo.Index("index_menu_item_event_id", false, Arrays.asList("event_id")));
        _indicesMenuItem.add(new TableInfo.Index("index_menu_item_parent_id", false, Arrays.asList("parent_id")));
        final TableInfo _infoMenuItem = new TableInfo("menu_item", _columnsMenuItem, _foreignKeysMenuItem, _indicesMenuItem);
        final TableInfo _existingMenuItem = TableInfo.read(_db, "menu_item");
        if (! _infoMenuItem.equals(_existingMenuItem)) {
          throw new IllegalStateException("Migration didn't properly handle menu_item(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem).\n"
                  + " Expected:\n" + _infoMenuItem + "\n"
                  + " Found:\n" + _existingMenuItem);
        }
        // person: 26 columns, covering names, descriptions, link, three file groups and the
        // speaker and hide_empty_photo flags.
        final HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(26);
        _columnsPerson.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0));
        _columnsPerson.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsPerson.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsPerson.put("postfix", new TableInfo.Column("postfix", "TEXT", false, 0));
        _columnsPerson.put("description_short", new TableInfo.Column("description_short", "TEXT", false, 0));
        _columnsPerson.put("description_long", new TableInfo.Column("description_long", "TEXT", false, 0));
        _columnsPerson.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsPerson.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0));
        _columnsPerson.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPerson.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsPerson.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsPerson.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsPerson.put("document_file_name", new TableInfo.Column("document_file_name", "TEXT", false, 0));
        _columnsPerson.put("document_file_type", new TableInfo.Column("document_file_type", "TEXT", false, 0));
        _columnsPerson.put("document_file_size", new TableInfo.Column("document_file_size", "INTEGER", false, 0));
        _columnsPerson.put("document_file_uri", new TableInfo.Column("document_file_uri", "TEXT", false, 0));
        _columnsPerson.put("img_thumb_file_name", new TableInfo.Column("img_thumb_file_name", "TEXT", false, 0));
        _columnsPerson.put("img_thumb_file_type", new TableInfo.Column("img_thumb_file_type", "TEXT", false, 0));
        _columnsPerson.put("img_thumb_file_size", new TableInfo.Column("img_thumb_file_size", "INTEGER", false, 0));
        _columnsPerson.put("img_thumb_file_uri", new TableInfo.Column("img_thumb_file_uri", "TEXT", false, 0));
        _columnsPerson.put("img_file_file_name", new TableInfo.Column("img_file_file_name", "TEXT", false, 0));
        _columnsPerson.put("img_file_file_type", new TableInfo.Column("img_file_file_type", "TEXT", false, 0));
        _columnsPerson.put("img_file_file_size", new TableInfo.Column("img_file_file_size", "INTEGER", false, 0));
        _columnsPerson.put("img_file_file_uri", new TableInfo.Column("img_file_file_uri", "TEXT", false, 0));
        _columnsPerson.put("speaker", new TableInfo.Column("speaker", "INTEGER", false, 0));
        _columnsPerson.put("hide_empty_photo", new TableInfo.Column("hide_empty_photo", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(1);
        // Unlike intro and menu_item, the expected update action here is NO ACTION. A file whose
        // person key cascades on update would fail this check.
        _foreignKeysPerson.add(new TableInfo.ForeignKey("event", "CASCADE", "NO ACTION", Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(1);
        _indicesPerson.add(new TableInfo.Index("index_person_event_id", false, Arrays.asList("event_id")));
        final TableInfo _infoPerson = new TableInfo("person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        final TableInfo _existingPerson = TableInfo.read(_db, "person");
        if (! _infoPerson.equals(_existingPerson)) {
          throw new IllegalStateException("Migration didn't properly handle person(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person).\n"
                  + " Expected:\n" + _infoPerson + "\n"
                  + " Found:\n" + _existingPerson);
        }
        // institute: the smallest table, 6 columns, with one foreign key to event and one index.
        final HashMap<String, TableInfo.Column> _columnsInstitute = new HashMap<String, TableInfo.Column>(6);
        _columnsInstitute.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsInstitute.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0));
        _columnsInstitute.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsInstitute.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsInstitute.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsInstitute.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstitute = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInstitute.add(new TableInfo.ForeignKey("event", "CASCADE", "NO ACTION", Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInstitute = new HashSet<TableInfo.Index>(1);
        _indicesInstitute.add(new TableInfo.Index("index_institute_event_id", false, Arrays.asList("event_id")));
        final TableInfo _infoInstitute = new TableInfo("institute", _columnsInstitute, _foreignKeysInstitute, _indicesInstitute);
        final TableInfo _existingInstitute = TableInfo.read(_db, "institute");
        if (! _infoInstitute.equals(_existingInstitute)) {
          throw new IllegalStateException("Migration didn't properly handle institute(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute).\n"
                  + " Expected:\n" + _infoInstitute + "\n"
                  + " Found:\n" + _existingInstitute);
        }
        // person_institute: 7 columns, with two foreign keys and two indices, one pair for each
        // side of the link.
        final HashMap<String, TableInfo.Column> _columnsPersonInstitute = new HashMap<String, TableInfo.Column>(7);
        _columnsPersonInstitute.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsPersonInstitute.put("person_id", new TableInfo.Column("person_id", "INTEGER", true, 0));
        _columnsPersonInstitute.put("institute_id", new TableInfo.Column("institute_id", "INTEGER", true, 0));
        _columnsPersonInstitute.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPersonInstitute.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsPersonInstitute.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsPersonInstitute.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonInstitute = new HashSet<TableInfo.ForeignKey>(2);
        // Both link keys expect CASCADE on delete and NO ACTION on update, the same pair the
        // remaining link tables use.
        _foreignKeysPersonInstitute.add(new TableInfo.ForeignKey("person", "CASCADE", "NO ACTION", Arrays.asList("person_id"), Arrays.asList("id")));
        _foreignKeysPersonInstitute.add(new TableInfo.ForeignKey("institute", "CASCADE", "NO ACTION", Arrays.asList("institute_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPersonInstitute = new HashSet<TableInfo.Index>(2);
        _indicesPersonInstitute.add(new TableInfo.Index("index_person_institute_person_id", false, Arrays.asList("person_id")));
        _indicesPersonInstitute.add(new TableInfo.Index("index_person_institute_institute_id", false, Arrays.asList("institute_id")));
        final TableInfo _infoPersonInstitute = new TableInfo("person_institute", _columnsPersonInstitute, _foreignKeysPersonInstitute, _indicesPersonInstitute);
        final TableInfo _existingPersonInstitute = TableInfo.read(_db, "person_institute");
        if (! _infoPersonInstitute.equals(_existingPersonInstitute)) {
          throw new IllegalStateException("Migration didn't properly handle person_institute(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PersonInstitute).\n"
                  + " Expected:\n" + _infoPersonInstitute + "\n"
                  + " Found:\n" + _existingPersonInstitute);
        }
        // social_network: 12 columns. The key column is menuitem_id, spelled as in the DDL; a
        // migration that named it differently would fail on both the column map and the foreign
        // key.
        final HashMap<String, TableInfo.Column> _columnsSocialNetwork = new HashMap<String, TableInfo.Column>(12);
        _columnsSocialNetwork.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsSocialNetwork.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsSocialNetwork.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsSocialNetwork.put("menuitem_id", new TableInfo.Column("menuitem_id", "INTEGER", true, 0));
        _columnsSocialNetwork.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSocialNetwork.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsSocialNetwork.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsSocialNetwork.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsSocialNetwork.put("icon_img_file_file_name", new TableInfo.Column("icon_img_file_file_name", "TEXT", false, 0));
        _columnsSocialNetwork.put("icon_img_file_file_type", new TableInfo.Column("icon_img_file_file_type", "TEXT", false, 0));
        _columnsSocialNetwork.put("icon_img_file_file_size", new TableInfo.Column("icon_img_file_file_size", "INTEGER", false, 0));
        _columnsSocialNetwork.put("icon_img_file_file_uri", new TableInfo.Column("icon_img_file_file_uri", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialNetwork = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSocialNetwork.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("menuitem_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSocialNetwork = new HashSet<TableInfo.Index>(1);
        _indicesSocialNetwork.add(new TableInfo.Index("index_social_network_menuitem_id", false, Arrays.asList("menuitem_id")));
        final TableInfo _infoSocialNetwork = new TableInfo("social_network", _columnsSocialNetwork, _foreignKeysSocialNetwork, _indicesSocialNetwork);
        final TableInfo _existingSocialNetwork = TableInfo.read(_db, "social_network");
        if (! _infoSocialNetwork.equals(_existingSocialNetwork)) {
          throw new IllegalStateException("Migration didn't properly handle social_network(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork).\n"
                  + " Expected:\n" + _infoSocialNetwork + "\n"
                  + " Found:\n" + _existingSocialNetwork);
        }
        // message_category: 11 columns, including the optional type, button and button_clicked.
        final HashMap<String, TableInfo.Column> _columnsMessageCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsMessageCategory.put("message_category_type", new TableInfo.Column("message_category_type", "TEXT", false, 0));
        _columnsMessageCategory.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsMessageCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsMessageCategory.put("button", new TableInfo.Column("button", "TEXT", false, 0));
        _columnsMessageCategory.put("button_clicked", new TableInfo.Column("button_clicked", "INTEGER", false, 0));
        _columnsMessageCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsMessageCategory.put("menuitem_id", new TableInfo.Column("menuitem_id", "INTEGER", true, 0));
        _columnsMessageCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMessageCategory.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsMessageCategory.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsMessageCategory.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageCategory.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("menuitem_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMessageCategory = new HashSet<TableInfo.Index>(1);
        _indicesMessageCategory.add(new TableInfo.Index("index_message_category_menuitem_id", false, Arrays.asList("menuitem_id")));
        final TableInfo _infoMessageCategory = new TableInfo("message_category", _columnsMessageCategory, _foreignKeysMessageCategory, _indicesMessageCategory);
        final TableInfo _existingMessageCategory = TableInfo.read(_db, "message_category");
        if (! _infoMessageCategory.equals(_existingMessageCategory)) {
          throw new IllegalStateException("Migration didn't properly handle message_category(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageCategory).\n"
                  + " Expected:\n" + _infoMessageCategory + "\n"
                  + " Found:\n" + _existingMessageCategory);
        }
        // message_item: 11 columns, with its key to message_category and an index on that column.
        final HashMap<String, TableInfo.Column> _columnsMessageItem = new HashMap<String, TableInfo.Column>(11);
        _columnsMessageItem.put("notification_type", new TableInfo.Column("notification_type", "TEXT", false, 0));
        _columnsMessageItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsMessageItem.put("message_text", new TableInfo.Column("message_text", "TEXT", false, 0));
        _columnsMessageItem.put("show_datetime", new TableInfo.Column("show_datetime", "INTEGER", false, 0));
        _columnsMessageItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsMessageItem.put("message_category_id", new TableInfo.Column("message_category_id", "INTEGER", true, 0));
        _columnsMessageItem.put("read", new TableInfo.Column("read", "INTEGER", false, 0));
        _columnsMessageItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMessageItem.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsMessageItem.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsMessageItem.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageItem.add(new TableInfo.ForeignKey("message_category", "CASCADE", "NO ACTION", Arrays.asList("message_category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMessageItem = new HashSet<TableInfo.Index>(1);
        _indicesMessageItem.add(new TableInfo.Index("index_message_item_message_category_id", false, Arrays.asList("message_category_id")));
        final TableInfo _infoMessageItem = new TableInfo("message_item", _columnsMessageItem, _foreignKeysMessageItem, _indicesMessageItem);
        final TableInfo _existingMessageItem = TableInfo.read(_db, "message_item");
        if (! _infoMessageItem.equals(_existingMessageItem)) {
          throw new IllegalStateException("Migration didn't properly handle message_item(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem).\n"
                  + " Expected:\n" + _infoMessageItem + "\n"
                  + " Found:\n" + _existingMessageItem);
        }
        // programme: 9 columns, including final_programme and synchronizable, both nullable
        // INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsProgramme = new HashMap<String, TableInfo.Column>(9);
        _columnsProgramme.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsProgramme.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsProgramme.put("menuitem_id", new TableInfo.Column("menuitem_id", "INTEGER", true, 0));
        _columnsProgramme.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProgramme.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsProgramme.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsProgramme.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsProgramme.put("final_programme", new TableInfo.Column("final_programme", "INTEGER", false, 0));
        _columnsProgramme.put("synchronizable", new TableInfo.Column("synchronizable", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramme = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProgramme.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("menuitem_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProgramme = new HashSet<TableInfo.Index>(1);
        _indicesProgramme.add(new TableInfo.Index("index_programme_menuitem_id", false, Arrays.asList("menuitem_id")));
        final TableInfo _infoProgramme = new TableInfo("programme", _columnsProgramme, _foreignKeysProgramme, _indicesProgramme);
        final TableInfo _existingProgramme = TableInfo.read(_db, "programme");
        if (! _infoProgramme.equals(_existingProgramme)) {
          throw new IllegalStateException("Migration didn't properly handle programme(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme).\n"
                  + " Expected:\n" + _infoProgramme + "\n"
                  + " Found:\n" + _existingProgramme);
        }
        // programme_tag: 10 columns, with the optional code and color next to caption and
        // description.
        final HashMap<String, TableInfo.Column> _columnsProgrammeTag = new HashMap<String, TableInfo.Column>(10);
        _columnsProgrammeTag.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsProgrammeTag.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProgrammeTag.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsProgrammeTag.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsProgrammeTag.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsProgrammeTag.put("programme_id", new TableInfo.Column("programme_id", "INTEGER", true, 0));
        _columnsProgrammeTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProgrammeTag.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsProgrammeTag.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsProgrammeTag.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgrammeTag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProgrammeTag.add(new TableInfo.ForeignKey("programme", "CASCADE", "NO ACTION", Arrays.asList("programme_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProgrammeTag = new HashSet<TableInfo.Index>(1);
        _indicesProgrammeTag.add(new TableInfo.Index("index_programme_tag_programme_id", false, Arrays.asList("programme_id")));
        final TableInfo _infoProgrammeTag = new TableInfo("programme_tag", _columnsProgrammeTag, _foreignKeysProgrammeTag, _indicesProgrammeTag);
        final TableInfo _existingProgrammeTag = TableInfo.read(_db, "programme_tag");
        if (! _infoProgrammeTag.equals(_existingProgrammeTag)) {
          throw new IllegalStateException("Migration didn't properly handle programme_tag(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag).\n"
                  + " Expected:\n" + _infoProgrammeTag + "\n"
                  + " Found:\n" + _existingProgrammeTag);
        }
        // programme_day: 9 columns. day is expected NOT NULL, so a migrated file that left it
        // nullable would fail here.
        final HashMap<String, TableInfo.Column> _columnsProgrammeDay = new HashMap<String, TableInfo.Column>(9);
        _columnsProgrammeDay.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsProgrammeDay.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProgrammeDay.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsProgrammeDay.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsProgrammeDay.put("programme_id", new TableInfo.Column("programme_id", "INTEGER", true, 0));
        _columnsProgrammeDay.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProgrammeDay.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsProgrammeDay.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsProgrammeDay.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgrammeDay = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProgrammeDay.add(new TableInfo.ForeignKey("programme", "CASCADE", "NO ACTION", Arrays.asList("programme_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProgrammeDay = new HashSet<TableInfo.Index>(1);
        _indicesProgrammeDay.add(new TableInfo.Index("index_programme_day_programme_id", false, Arrays.asList("programme_id")));
        final TableInfo _infoProgrammeDay = new TableInfo("programme_day", _columnsProgrammeDay, _foreignKeysProgrammeDay, _indicesProgrammeDay);
        final TableInfo _existingProgrammeDay = TableInfo.read(_db, "programme_day");
        if (! _infoProgrammeDay.equals(_existingProgrammeDay)) {
          throw new IllegalStateException("Migration didn't properly handle programme_day(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay).\n"
                  + " Expected:\n" + _infoProgrammeDay + "\n"
                  + " Found:\n" + _existingProgrammeDay);
        }
        // programme_hall: 8 columns, keyed to programme_day through programme_day_id.
        final HashMap<String, TableInfo.Column> _columnsProgrammeHall = new HashMap<String, TableInfo.Column>(8);
        _columnsProgrammeHall.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsProgrammeHall.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProgrammeHall.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsProgrammeHall.put("programme_day_id", new TableInfo.Column("programme_day_id", "INTEGER", true, 0));
        _columnsProgrammeHall.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProgrammeHall.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsProgrammeHall.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsProgrammeHall.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgrammeHall = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProgrammeHall.add(new TableInfo.ForeignKey("programme_day", "CASCADE", "NO ACTION", Arrays.asList("programme_day_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProgrammeHall = new HashSet<TableInfo.Index>(1);
        _indicesProgrammeHall.add(new TableInfo.Index("index_programme_hall_programme_day_id", false, Arrays.asList("programme_day_id")));
        final TableInfo _infoProgrammeHall = new TableInfo("programme_hall", _columnsProgrammeHall, _foreignKeysProgrammeHall, _indicesProgrammeHall);
        final TableInfo _existingProgrammeHall = TableInfo.read(_db, "programme_hall");
        if (! _infoProgrammeHall.equals(_existingProgrammeHall)) {
          throw new IllegalStateException("Migration didn't properly handle programme_hall(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall).\n"
                  + " Expected:\n" + _infoProgrammeHall + "\n"
                  + " Found:\n" + _existingProgrammeHall);
        }
        // programme_item: 30 columns, two foreign keys and four indices, the most index entries of
        // any table.
        final HashMap<String, TableInfo.Column> _columnsProgrammeItem = new HashMap<String, TableInfo.Column>(30);
        _columnsProgrammeItem.put("block_type", new TableInfo.Column("block_type", "TEXT", false, 0));
        _columnsProgrammeItem.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsProgrammeItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsProgrammeItem.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProgrammeItem.put("abstractText", new TableInfo.Column("abstractText", "TEXT", false, 0));
        _columnsProgrammeItem.put("day_time_from", new TableInfo.Column("day_time_from", "INTEGER", false, 0));
        _columnsProgrammeItem.put("day_time_till", new TableInfo.Column("day_time_till", "INTEGER", false, 0));
        _columnsProgrammeItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsProgrammeItem.put("programme_hall_id", new TableInfo.Column("programme_hall_id", "INTEGER", true, 0));
        _columnsProgrammeItem.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0));
        _columnsProgrammeItem.put("openedBlock", new TableInfo.Column("openedBlock", "INTEGER", false, 0));
        _columnsProgrammeItem.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0));
        _columnsProgrammeItem.put("rated", new TableInfo.Column("rated", "INTEGER", false, 0));
        _columnsProgrammeItem.put("asked", new TableInfo.Column("asked", "INTEGER", false, 0));
        _columnsProgrammeItem.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsProgrammeItem.put("notified", new TableInfo.Column("notified", "INTEGER", false, 0));
        _columnsProgrammeItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProgrammeItem.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsProgrammeItem.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsProgrammeItem.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsProgrammeItem.put("doc_file_name", new TableInfo.Column("doc_file_name", "TEXT", false, 0));
        _columnsProgrammeItem.put("doc_file_type", new TableInfo.Column("doc_file_type", "TEXT", false, 0));
        _columnsProgrammeItem.put("doc_file_size", new TableInfo.Column("doc_file_size", "INTEGER", false, 0));
        _columnsProgrammeItem.put("doc_file_uri", new TableInfo.Column("doc_file_uri", "TEXT", false, 0));
        _columnsProgrammeItem.put("canceled", new TableInfo.Column("canceled", "INTEGER", false, 0));
        _columnsProgrammeItem.put("can_note", new TableInfo.Column("can_note", "INTEGER", false, 0));
        _columnsProgrammeItem.put("can_rate", new TableInfo.Column("can_rate", "INTEGER", false, 0));
        _columnsProgrammeItem.put("can_ask", new TableInfo.Column("can_ask", "INTEGER", false, 0));
        _columnsProgrammeItem.put("can_favorite", new TableInfo.Column("can_favorite", "INTEGER", false, 0));
        _columnsProgrammeItem.put("canceled_text", new TableInfo.Column("canceled_text", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgrammeItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProgrammeItem.add(new TableInfo.ForeignKey("programme_hall", "CASCADE", "NO ACTION", Arrays.asList("programme_hall_id"), Arrays.asList("id")));
        // The self-reference on parent_id expects NO ACTION on update, unlike the CASCADE used for
        // menu_item's parent_id.
        _foreignKeysProgrammeItem.add(new TableInfo.ForeignKey("programme_item", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("id")));
        // Capacity 4 matches the four index entries. The two pairs over the same columns are
        // separate entries because they have different names.
        final HashSet<TableInfo.Index> _indicesProgrammeItem = new HashSet<TableInfo.Index>(4);
        _indicesProgrammeItem.add(new TableInfo.Index("index_parent", false, Arrays.asList("parent_id")));
        _indicesProgrammeItem.add(new TableInfo.Index("index_hall", false, Arrays.asList("programme_hall_id")));
        _indicesProgrammeItem.add(new TableInfo.Index("index_programme_item_programme_hall_id", false, Arrays.asList("programme_hall_id")));
        _indicesProgrammeItem.add(new TableInfo.Index("index_programme_item_parent_id", false, Arrays.asList("parent_id")));
        final TableInfo _infoProgrammeItem = new TableInfo("programme_item", _columnsProgrammeItem, _foreignKeysProgrammeItem, _indicesProgrammeItem);
        final TableInfo _existingProgrammeItem = TableInfo.read(_db, "programme_item");
        if (! _infoProgrammeItem.equals(_existingProgrammeItem)) {
          throw new IllegalStateException("Migration didn't properly handle programme_item(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem).\n"
                  + " Expected:\n" + _infoProgrammeItem + "\n"
                  + " Found:\n" + _existingProgrammeItem);
        }
        // programme_item_person: 9 columns, the shared link columns plus option_highlight and
        // option_chair.
        final HashMap<String, TableInfo.Column> _columnsProgrammeItemPerson = new HashMap<String, TableInfo.Column>(9);
        _columnsProgrammeItemPerson.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsProgrammeItemPerson.put("programme_item_id", new TableInfo.Column("programme_item_id", "INTEGER", true, 0));
        _columnsProgrammeItemPerson.put("person_id", new TableInfo.Column("person_id", "INTEGER", true, 0));
        _columnsProgrammeItemPerson.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProgrammeItemPerson.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsProgrammeItemPerson.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsProgrammeItemPerson.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsProgrammeItemPerson.put("option_highlight", new TableInfo.Column("option_highlight", "INTEGER", false, 0));
        _columnsProgrammeItemPerson.put("option_chair", new TableInfo.Column("option_chair", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgrammeItemPerson = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProgrammeItemPerson.add(new TableInfo.ForeignKey("programme_item", "CASCADE", "NO ACTION", Arrays.asList("programme_item_id"), Arrays.asList("id")));
        _foreignKeysProgrammeItemPerson.add(new TableInfo.ForeignKey("person", "CASCADE", "NO ACTION", Arrays.asList("person_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProgrammeItemPerson = new HashSet<TableInfo.Index>(2);
        _indicesProgrammeItemPerson.add(new TableInfo.Index("index_programme_item_person_programme_item_id", false, Arrays.asList("programme_item_id")));
        _indicesProgrammeItemPerson.add(new TableInfo.Index("index_programme_item_person_person_id", false, Arrays.asList("person_id")));
        final TableInfo _infoProgrammeItemPerson = new TableInfo("programme_item_person", _columnsProgrammeItemPerson, _foreignKeysProgrammeItemPerson, _indicesProgrammeItemPerson);
        final TableInfo _existingProgrammeItemPerson = TableInfo.read(_db, "programme_item_person");
        if (! _infoProgrammeItemPerson.equals(_existingProgrammeItemPerson)) {
          throw new IllegalStateException("Migration didn't properly handle programme_item_person(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemPerson).\n"
                  + " Expected:\n" + _infoProgrammeItemPerson + "\n"
                  + " Found:\n" + _existingProgrammeItemPerson);
        }
        // programme_item_institute: 7 columns, keyed to programme_item and institute.
        final HashMap<String, TableInfo.Column> _columnsProgrammeItemInstitute = new HashMap<String, TableInfo.Column>(7);
        _columnsProgrammeItemInstitute.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsProgrammeItemInstitute.put("programme_item_id", new TableInfo.Column("programme_item_id", "INTEGER", true, 0));
        _columnsProgrammeItemInstitute.put("institute_id", new TableInfo.Column("institute_id", "INTEGER", true, 0));
        _columnsProgrammeItemInstitute.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProgrammeItemInstitute.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsProgrammeItemInstitute.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsProgrammeItemInstitute.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgrammeItemInstitute = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProgrammeItemInstitute.add(new TableInfo.ForeignKey("programme_item", "CASCADE", "NO ACTION", Arrays.asList("programme_item_id"), Arrays.asList("id")));
        _foreignKeysProgrammeItemInstitute.add(new TableInfo.ForeignKey("institute", "CASCADE", "NO ACTION", Arrays.asList("institute_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProgrammeItemInstitute = new HashSet<TableInfo.Index>(2);
        _indicesProgrammeItemInstitute.add(new TableInfo.Index("index_programme_item_institute_programme_item_id", false, Arrays.asList("programme_item_id")));
        _indicesProgrammeItemInstitute.add(new TableInfo.Index("index_programme_item_institute_institute_id", false, Arrays.asList("institute_id")));
        final TableInfo _infoProgrammeItemInstitute = new TableInfo("programme_item_institute", _columnsProgrammeItemInstitute, _foreignKeysProgrammeItemInstitute, _indicesProgrammeItemInstitute);
        final TableInfo _existingProgrammeItemInstitute = TableInfo.read(_db, "programme_item_institute");
        if (! _infoProgrammeItemInstitute.equals(_existingProgrammeItemInstitute)) {
          throw new IllegalStateException("Migration didn't properly handle programme_item_institute(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemInstitute).\n"
                  + " Expected:\n" + _infoProgrammeItemInstitute + "\n"
                  + " Found:\n" + _existingProgrammeItemInstitute);
        }
        // programme_item_tag: 7 columns, keyed to programme_item and programme_tag.
        final HashMap<String, TableInfo.Column> _columnsProgrammeItemTag = new HashMap<String, TableInfo.Column>(7);
        _columnsProgrammeItemTag.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsProgrammeItemTag.put("programme_item_id", new TableInfo.Column("programme_item_id", "INTEGER", true, 0));
        _columnsProgrammeItemTag.put("programme_tag_id", new TableInfo.Column("programme_tag_id", "INTEGER", true, 0));
        _columnsProgrammeItemTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProgrammeItemTag.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsProgrammeItemTag.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsProgrammeItemTag.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgrammeItemTag = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProgrammeItemTag.add(new TableInfo.ForeignKey("programme_item", "CASCADE", "NO ACTION", Arrays.asList("programme_item_id"), Arrays.asList("id")));
        _foreignKeysProgrammeItemTag.add(new TableInfo.ForeignKey("programme_tag", "CASCADE", "NO ACTION", Arrays.asList("programme_tag_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProgrammeItemTag = new HashSet<TableInfo.Index>(2);
        _indicesProgrammeItemTag.add(new TableInfo.Index("index_programme_item_tag_programme_item_id", false, Arrays.asList("programme_item_id")));
        _indicesProgrammeItemTag.add(new TableInfo.Index("index_programme_item_tag_programme_tag_id", false, Arrays.asList("programme_tag_id")));
        final TableInfo _infoProgrammeItemTag = new TableInfo("programme_item_tag", _columnsProgrammeItemTag, _foreignKeysProgrammeItemTag, _indicesProgrammeItemTag);
        final TableInfo _existingProgrammeItemTag = TableInfo.read(_db, "programme_item_tag");
        if (! _infoProgrammeItemTag.equals(_existingProgrammeItemTag)) {
          throw new IllegalStateException("Migration didn't properly handle programme_item_tag(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag).\n"
                  + " Expected:\n" + _infoProgrammeItemTag + "\n"
                  + " Found:\n" + _existingProgrammeItemTag);
        }
        // partner_category: 11 columns, including partner_category_type.
        final HashMap<String, TableInfo.Column> _columnsPartnerCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsPartnerCategory.put("partner_category_type", new TableInfo.Column("partner_category_type", "TEXT", false, 0));
        _columnsPartnerCategory.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsPartnerCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPartnerCategory.put("button", new TableInfo.Column("button", "TEXT", false, 0));
        _columnsPartnerCategory.put("button_clicked", new TableInfo.Column("button_clicked", "INTEGER", false, 0));
        _columnsPartnerCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsPartnerCategory.put("menuitem_id", new TableInfo.Column("menuitem_id", "INTEGER", true, 0));
        _columnsPartnerCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPartnerCategory.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsPartnerCategory.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsPartnerCategory.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPartnerCategory.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("menuitem_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPartnerCategory = new HashSet<TableInfo.Index>(1);
        _indicesPartnerCategory.add(new TableInfo.Index("index_partner_category_menuitem_id", false, Arrays.asList("menuitem_id")));
        final TableInfo _infoPartnerCategory = new TableInfo("partner_category", _columnsPartnerCategory, _foreignKeysPartnerCategory, _indicesPartnerCategory);
        final TableInfo _existingPartnerCategory = TableInfo.read(_db, "partner_category");
        if (! _infoPartnerCategory.equals(_existingPartnerCategory)) {
          throw new IllegalStateException("Migration didn't properly handle partner_category(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory).\n"
                  + " Expected:\n" + _infoPartnerCategory + "\n"
                  + " Found:\n" + _existingPartnerCategory);
        }
        // partner_item: 18 columns, with the thumbnail and image groups at four columns each.
        final HashMap<String, TableInfo.Column> _columnsPartnerItem = new HashMap<String, TableInfo.Column>(18);
        _columnsPartnerItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsPartnerItem.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsPartnerItem.put("description_short", new TableInfo.Column("description_short", "TEXT", false, 0));
        _columnsPartnerItem.put("description_long", new TableInfo.Column("description_long", "TEXT", false, 0));
        _columnsPartnerItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsPartnerItem.put("partner_category_id", new TableInfo.Column("partner_category_id", "INTEGER", true, 0));
        _columnsPartnerItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPartnerItem.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsPartnerItem.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsPartnerItem.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsPartnerItem.put("img_thumb_file_name", new TableInfo.Column("img_thumb_file_name", "TEXT", false, 0));
        _columnsPartnerItem.put("img_thumb_file_type", new TableInfo.Column("img_thumb_file_type", "TEXT", false, 0));
        _columnsPartnerItem.put("img_thumb_file_size", new TableInfo.Column("img_thumb_file_size", "INTEGER", false, 0));
        _columnsPartnerItem.put("img_thumb_file_uri", new TableInfo.Column("img_thumb_file_uri", "TEXT", false, 0));
        _columnsPartnerItem.put("img_file_file_name", new TableInfo.Column("img_file_file_name", "TEXT", false, 0));
        _columnsPartnerItem.put("img_file_file_type", new TableInfo.Column("img_file_file_type", "TEXT", false, 0));
        _columnsPartnerItem.put("img_file_file_size", new TableInfo.Column("img_file_file_size", "INTEGER", false, 0));
        _columnsPartnerItem.put("img_file_file_uri", new TableInfo.Column("img_file_file_uri", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPartnerItem.add(new TableInfo.ForeignKey("partner_category", "CASCADE", "NO ACTION", Arrays.asList("partner_category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPartnerItem = new HashSet<TableInfo.Index>(1);
        _indicesPartnerItem.add(new TableInfo.Index("index_partner_item_partner_category_id", false, Arrays.asList("partner_category_id")));
        final TableInfo _infoPartnerItem = new TableInfo("partner_item", _columnsPartnerItem, _foreignKeysPartnerItem, _indicesPartnerItem);
        final TableInfo _existingPartnerItem = TableInfo.read(_db, "partner_item");
        if (! _infoPartnerItem.equals(_existingPartnerItem)) {
          throw new IllegalStateException("Migration didn't properly handle partner_item(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem).\n"
                  + " Expected:\n" + _infoPartnerItem + "\n"
                  + " Found:\n" + _existingPartnerItem);
        }
        // exhibitor_category: 10 columns. button_clicked is put after menuitem_id, but the map is
        // keyed by name, so this order is not checked.
        final HashMap<String, TableInfo.Column> _columnsExhibitorCategory = new HashMap<String, TableInfo.Column>(10);
        _columnsExhibitorCategory.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsExhibitorCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsExhibitorCategory.put("button", new TableInfo.Column("button", "TEXT", false, 0));
        _columnsExhibitorCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsExhibitorCategory.put("menuitem_id", new TableInfo.Column("menuitem_id", "INTEGER", true, 0));
        _columnsExhibitorCategory.put("button_clicked", new TableInfo.Column("button_clicked", "INTEGER", false, 0));
        _columnsExhibitorCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsExhibitorCategory.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsExhibitorCategory.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsExhibitorCategory.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExhibitorCategory.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("menuitem_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExhibitorCategory = new HashSet<TableInfo.Index>(1);
        _indicesExhibitorCategory.add(new TableInfo.Index("index_exhibitor_category_menuitem_id", false, Arrays.asList("menuitem_id")));
        final TableInfo _infoExhibitorCategory = new TableInfo("exhibitor_category", _columnsExhibitorCategory, _foreignKeysExhibitorCategory, _indicesExhibitorCategory);
        final TableInfo _existingExhibitorCategory = TableInfo.read(_db, "exhibitor_category");
        if (! _infoExhibitorCategory.equals(_existingExhibitorCategory)) {
          throw new IllegalStateException("Migration didn't properly handle exhibitor_category(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorCategory).\n"
                  + " Expected:\n" + _infoExhibitorCategory + "\n"
                  + " Found:\n" + _existingExhibitorCategory);
        }
        // exhibitor_item: 19 columns, one more than partner_item because of place.
        final HashMap<String, TableInfo.Column> _columnsExhibitorItem = new HashMap<String, TableInfo.Column>(19);
        _columnsExhibitorItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsExhibitorItem.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsExhibitorItem.put("place", new TableInfo.Column("place", "TEXT", false, 0));
        _columnsExhibitorItem.put("description_short", new TableInfo.Column("description_short", "TEXT", false, 0));
        _columnsExhibitorItem.put("description_long", new TableInfo.Column("description_long", "TEXT", false, 0));
        _columnsExhibitorItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsExhibitorItem.put("exhibitor_category_id", new TableInfo.Column("exhibitor_category_id", "INTEGER", true, 0));
        _columnsExhibitorItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsExhibitorItem.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsExhibitorItem.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsExhibitorItem.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsExhibitorItem.put("img_thumb_file_name", new TableInfo.Column("img_thumb_file_name", "TEXT", false, 0));
        _columnsExhibitorItem.put("img_thumb_file_type", new TableInfo.Column("img_thumb_file_type", "TEXT", false, 0));
        _columnsExhibitorItem.put("img_thumb_file_size", new TableInfo.Column("img_thumb_file_size", "INTEGER", false, 0));
        _columnsExhibitorItem.put("img_thumb_file_uri", new TableInfo.Column("img_thumb_file_uri", "TEXT", false, 0));
        _columnsExhibitorItem.put("img_file_file_name", new TableInfo.Column("img_file_file_name", "TEXT", false, 0));
        _columnsExhibitorItem.put("img_file_file_type", new TableInfo.Column("img_file_file_type", "TEXT", false, 0));
        _columnsExhibitorItem.put("img_file_file_size", new TableInfo.Column("img_file_file_size", "INTEGER", false, 0));
        _columnsExhibitorItem.put("img_file_file_uri", new TableInfo.Column("img_file_file_uri", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExhibitorItem.add(new TableInfo.ForeignKey("exhibitor_category", "CASCADE", "NO ACTION", Arrays.asList("exhibitor_category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExhibitorItem = new HashSet<TableInfo.Index>(1);
        _indicesExhibitorItem.add(new TableInfo.Index("index_exhibitor_item_exhibitor_category_id", false, Arrays.asList("exhibitor_category_id")));
        final TableInfo _infoExhibitorItem = new TableInfo("exhibitor_item", _columnsExhibitorItem, _foreignKeysExhibitorItem, _indicesExhibitorItem);
        final TableInfo _existingExhibitorItem = TableInfo.read(_db, "exhibitor_item");
        if (! _infoExhibitorItem.equals(_existingExhibitorItem)) {
          throw new IllegalStateException("Migration didn't properly handle exhibitor_item(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem).\n"
                  + " Expected:\n" + _infoExhibitorItem + "\n"
                  + " Found:\n" + _existingExhibitorItem);
        }
        // info_category: 12 columns, with icon_type and icon_color.
        final HashMap<String, TableInfo.Column> _columnsInfoCategory = new HashMap<String, TableInfo.Column>(12);
        _columnsInfoCategory.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsInfoCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsInfoCategory.put("button", new TableInfo.Column("button", "TEXT", false, 0));
        _columnsInfoCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsInfoCategory.put("menuitem_id", new TableInfo.Column("menuitem_id", "INTEGER", true, 0));
        _columnsInfoCategory.put("button_clicked", new TableInfo.Column("button_clicked", "INTEGER", false, 0));
        _columnsInfoCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsInfoCategory.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsInfoCategory.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsInfoCategory.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsInfoCategory.put("icon_type", new TableInfo.Column("icon_type", "TEXT", false, 0));
        _columnsInfoCategory.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInfoCategory.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("menuitem_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInfoCategory = new HashSet<TableInfo.Index>(1);
        _indicesInfoCategory.add(new TableInfo.Index("index_info_category_menuitem_id", false, Arrays.asList("menuitem_id")));
        final TableInfo _infoInfoCategory = new TableInfo("info_category", _columnsInfoCategory, _foreignKeysInfoCategory, _indicesInfoCategory);
        final TableInfo _existingInfoCategory = TableInfo.read(_db, "info_category");
        if (! _infoInfoCategory.equals(_existingInfoCategory)) {
          throw new IllegalStateException("Migration didn't properly handle info_category(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory).\n"
                  + " Expected:\n" + _infoInfoCategory + "\n"
                  + " Found:\n" + _existingInfoCategory);
        }
        // info_item: 17 columns, with the document group, icons and read flag.
        final HashMap<String, TableInfo.Column> _columnsInfoItem = new HashMap<String, TableInfo.Column>(17);
        _columnsInfoItem.put("info_view_type", new TableInfo.Column("info_view_type", "TEXT", false, 0));
        _columnsInfoItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsInfoItem.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsInfoItem.put("view_link", new TableInfo.Column("view_link", "TEXT", false, 0));
        _columnsInfoItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsInfoItem.put("info_category_id", new TableInfo.Column("info_category_id", "INTEGER", true, 0));
        _columnsInfoItem.put("read", new TableInfo.Column("read", "INTEGER", false, 0));
        _columnsInfoItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsInfoItem.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsInfoItem.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsInfoItem.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsInfoItem.put("icon_type", new TableInfo.Column("icon_type", "TEXT", false, 0));
        _columnsInfoItem.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0));
        _columnsInfoItem.put("document_file_name", new TableInfo.Column("document_file_name", "TEXT", false, 0));
        _columnsInfoItem.put("document_file_type", new TableInfo.Column("document_file_type", "TEXT", false, 0));
        _columnsInfoItem.put("document_file_size", new TableInfo.Column("document_file_size", "INTEGER", false, 0));
        _columnsInfoItem.put("document_file_uri", new TableInfo.Column("document_file_uri", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInfoItem.add(new TableInfo.ForeignKey("info_category", "CASCADE", "NO ACTION", Arrays.asList("info_category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInfoItem = new HashSet<TableInfo.Index>(1);
        _indicesInfoItem.add(new TableInfo.Index("index_info_item_info_category_id", false, Arrays.asList("info_category_id")));
        final TableInfo _infoInfoItem = new TableInfo("info_item", _columnsInfoItem, _foreignKeysInfoItem, _indicesInfoItem);
        final TableInfo _existingInfoItem = TableInfo.read(_db, "info_item");
        if (! _infoInfoItem.equals(_existingInfoItem)) {
          throw new IllegalStateException("Migration didn't properly handle info_item(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem).\n"
                  + " Expected:\n" + _infoInfoItem + "\n"
                  + " Found:\n" + _existingInfoItem);
        }
        // list_category: 12 columns, the same set as info_category.
        final HashMap<String, TableInfo.Column> _columnsListCategory = new HashMap<String, TableInfo.Column>(12);
        _columnsListCategory.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsListCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsListCategory.put("button", new TableInfo.Column("button", "TEXT", false, 0));
        _columnsListCategory.put("button_clicked", new TableInfo.Column("button_clicked", "INTEGER", false, 0));
        _columnsListCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsListCategory.put("menuitem_id", new TableInfo.Column("menuitem_id", "INTEGER", true, 0));
        _columnsListCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsListCategory.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsListCategory.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsListCategory.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsListCategory.put("icon_type", new TableInfo.Column("icon_type", "TEXT", false, 0));
        _columnsListCategory.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysListCategory.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("menuitem_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesListCategory = new HashSet<TableInfo.Index>(1);
        _indicesListCategory.add(new TableInfo.Index("index_list_category_menuitem_id", false, Arrays.asList("menuitem_id")));
        final TableInfo _infoListCategory = new TableInfo("list_category", _columnsListCategory, _foreignKeysListCategory, _indicesListCategory);
        final TableInfo _existingListCategory = TableInfo.read(_db, "list_category");
        if (! _infoListCategory.equals(_existingListCategory)) {
          throw new IllegalStateException("Migration didn't properly handle list_category(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory).\n"
                  + " Expected:\n" + _infoListCategory + "\n"
                  + " Found:\n" + _existingListCategory);
        }
        // list_item: 35 columns, tied with event for the widest table. Every file group here has
        // to match by name and type.
        final HashMap<String, TableInfo.Column> _columnsListItem = new HashMap<String, TableInfo.Column>(35);
        _columnsListItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsListItem.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsListItem.put("description_short", new TableInfo.Column("description_short", "TEXT", false, 0));
        _columnsListItem.put("description_long", new TableInfo.Column("description_long", "TEXT", false, 0));
        _columnsListItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsListItem.put("list_category_id", new TableInfo.Column("list_category_id", "INTEGER", true, 0));
        _columnsListItem.put("read", new TableInfo.Column("read", "INTEGER", false, 0));
        _columnsListItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsListItem.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsListItem.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsListItem.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsListItem.put("icon_type", new TableInfo.Column("icon_type", "TEXT", false, 0));
        _columnsListItem.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0));
        _columnsListItem.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsListItem.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsListItem.put("document_file_name", new TableInfo.Column("document_file_name", "TEXT", false, 0));
        _columnsListItem.put("document_file_type", new TableInfo.Column("document_file_type", "TEXT", false, 0));
        _columnsListItem.put("document_file_size", new TableInfo.Column("document_file_size", "INTEGER", false, 0));
        _columnsListItem.put("document_file_uri", new TableInfo.Column("document_file_uri", "TEXT", false, 0));
        _columnsListItem.put("img_thumb_file_name", new TableInfo.Column("img_thumb_file_name", "TEXT", false, 0));
        _columnsListItem.put("img_thumb_file_type", new TableInfo.Column("img_thumb_file_type", "TEXT", false, 0));
        _columnsListItem.put("img_thumb_file_size", new TableInfo.Column("img_thumb_file_size", "INTEGER", false, 0));
        _columnsListItem.put("img_thumb_file_uri", new TableInfo.Column("img_thumb_file_uri", "TEXT", false, 0));
        _columnsListItem.put("img_file_file_name", new TableInfo.Column("img_file_file_name", "TEXT", false, 0));
        _columnsListItem.put("img_file_file_type", new TableInfo.Column("img_file_file_type", "TEXT", false, 0));
        _columnsListItem.put("img_file_file_size", new TableInfo.Column("img_file_file_size", "INTEGER", false, 0));
        _columnsListItem.put("img_file_file_uri", new TableInfo.Column("img_file_file_uri", "TEXT", false, 0));
        _columnsListItem.put("video_thumb_file_name", new TableInfo.Column("video_thumb_file_name", "TEXT", false, 0));
        _columnsListItem.put("video_thumb_file_type", new TableInfo.Column("video_thumb_file_type", "TEXT", false, 0));
        _columnsListItem.put("video_thumb_file_size", new TableInfo.Column("video_thumb_file_size", "INTEGER", false, 0));
        _columnsListItem.put("video_thumb_file_uri", new TableInfo.Column("video_thumb_file_uri", "TEXT", false, 0));
        _columnsListItem.put("video_file_file_name", new TableInfo.Column("video_file_file_name", "TEXT", false, 0));
        _columnsListItem.put("video_file_file_type", new TableInfo.Column("video_file_file_type", "TEXT", false, 0));
        _columnsListItem.put("video_file_file_size", new TableInfo.Column("video_file_file_size", "INTEGER", false, 0));
        _columnsListItem.put("video_file_file_uri", new TableInfo.Column("video_file_file_uri", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysListItem.add(new TableInfo.ForeignKey("list_category", "CASCADE", "NO ACTION", Arrays.asList("list_category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesListItem = new HashSet<TableInfo.Index>(1);
        _indicesListItem.add(new TableInfo.Index("index_list_item_list_category_id", false, Arrays.asList("list_category_id")));
        final TableInfo _infoListItem = new TableInfo("list_item", _columnsListItem, _foreignKeysListItem, _indicesListItem);
        final TableInfo _existingListItem = TableInfo.read(_db, "list_item");
        if (! _infoListItem.equals(_existingListItem)) {
          throw new IllegalStateException("Migration didn't properly handle list_item(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem).\n"
                  + " Expected:\n" + _infoListItem + "\n"
                  + " Found:\n" + _existingListItem);
        }
        // survey_category: 10 columns; unlike info and list categories, it has no icon columns.
        final HashMap<String, TableInfo.Column> _columnsSurveyCategory = new HashMap<String, TableInfo.Column>(10);
        _columnsSurveyCategory.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsSurveyCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSurveyCategory.put("button", new TableInfo.Column("button", "TEXT", false, 0));
        _columnsSurveyCategory.put("button_clicked", new TableInfo.Column("button_clicked", "INTEGER", false, 0));
        _columnsSurveyCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsSurveyCategory.put("menuitem_id", new TableInfo.Column("menuitem_id", "INTEGER", true, 0));
        _columnsSurveyCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSurveyCategory.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsSurveyCategory.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsSurveyCategory.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyCategory.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("menuitem_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyCategory = new HashSet<TableInfo.Index>(1);
        _indicesSurveyCategory.add(new TableInfo.Index("index_survey_category_menuitem_id", false, Arrays.asList("menuitem_id")));
        final TableInfo _infoSurveyCategory = new TableInfo("survey_category", _columnsSurveyCategory, _foreignKeysSurveyCategory, _indicesSurveyCategory);
        final TableInfo _existingSurveyCategory = TableInfo.read(_db, "survey_category");
        if (! _infoSurveyCategory.equals(_existingSurveyCategory)) {
          throw new IllegalStateException("Migration didn't properly handle survey_category(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory).\n"
                  + " Expected:\n" + _infoSurveyCategory + "\n"
                  + " Found:\n" + _existingSurveyCategory);
        }
        // survey_item: 15 columns, with the password text and the read, unlocked, finished,
        // final_survey and synchronizable flags.
        final HashMap<String, TableInfo.Column> _columnsSurveyItem = new HashMap<String, TableInfo.Column>(15);
        _columnsSurveyItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsSurveyItem.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSurveyItem.put("thanks", new TableInfo.Column("thanks", "TEXT", false, 0));
        _columnsSurveyItem.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsSurveyItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsSurveyItem.put("survey_category_id", new TableInfo.Column("survey_category_id", "INTEGER", true, 0));
        _columnsSurveyItem.put("read", new TableInfo.Column("read", "INTEGER", false, 0));
        _columnsSurveyItem.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", false, 0));
        _columnsSurveyItem.put("finished", new TableInfo.Column("finished", "INTEGER", false, 0));
        _columnsSurveyItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSurveyItem.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsSurveyItem.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsSurveyItem.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        _columnsSurveyItem.put("final_survey", new TableInfo.Column("final_survey", "INTEGER", false, 0));
        _columnsSurveyItem.put("synchronizable", new TableInfo.Column("synchronizable", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyItem.add(new TableInfo.ForeignKey("survey_category", "CASCADE", "NO ACTION", Arrays.asList("survey_category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyItem = new HashSet<TableInfo.Index>(1);
        _indicesSurveyItem.add(new TableInfo.Index("index_survey_item_survey_category_id", false, Arrays.asList("survey_category_id")));
        final TableInfo _infoSurveyItem = new TableInfo("survey_item", _columnsSurveyItem, _foreignKeysSurveyItem, _indicesSurveyItem);
        final TableInfo _existingSurveyItem = TableInfo.read(_db, "survey_item");
        if (! _infoSurveyItem.equals(_existingSurveyItem)) {
          throw new IllegalStateException("Migration didn't properly handle survey_item(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem).\n"
                  + " Expected:\n" + _infoSurveyItem + "\n"
                  + " Found:\n" + _existingSurveyItem);
        }
        // survey_question: 10 columns, with question_type and its own finished flag.
        final HashMap<String, TableInfo.Column> _columnsSurveyQuestion = new HashMap<String, TableInfo.Column>(10);
        _columnsSurveyQuestion.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsSurveyQuestion.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSurveyQuestion.put("question_type", new TableInfo.Column("question_type", "TEXT", false, 0));
        _columnsSurveyQuestion.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsSurveyQuestion.put("survey_item_id", new TableInfo.Column("survey_item_id", "INTEGER", true, 0));
        _columnsSurveyQuestion.put("finished", new TableInfo.Column("finished", "INTEGER", false, 0));
        _columnsSurveyQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSurveyQuestion.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsSurveyQuestion.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsSurveyQuestion.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyQuestion.add(new TableInfo.ForeignKey("survey_item", "CASCADE", "NO ACTION", Arrays.asList("survey_item_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyQuestion = new HashSet<TableInfo.Index>(1);
        _indicesSurveyQuestion.add(new TableInfo.Index("index_survey_question_survey_item_id", false, Arrays.asList("survey_item_id")));
        final TableInfo _infoSurveyQuestion = new TableInfo("survey_question", _columnsSurveyQuestion, _foreignKeysSurveyQuestion, _indicesSurveyQuestion);
        final TableInfo _existingSurveyQuestion = TableInfo.read(_db, "survey_question");
        if (! _infoSurveyQuestion.equals(_existingSurveyQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle survey_question(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion).\n"
                  + " Expected:\n" + _infoSurveyQuestion + "\n"
                  + " Found:\n" + _existingSurveyQuestion);
        }
        // survey_answer: 12 columns, including the three value slots; it is the last table
        // checked.
        final HashMap<String, TableInfo.Column> _columnsSurveyAnswer = new HashMap<String, TableInfo.Column>(12);
        _columnsSurveyAnswer.put("caption", new TableInfo.Column("caption", "TEXT", true, 0));
        _columnsSurveyAnswer.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSurveyAnswer.put("hint_text", new TableInfo.Column("hint_text", "TEXT", false, 0));
        _columnsSurveyAnswer.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsSurveyAnswer.put("survey_question_id", new TableInfo.Column("survey_question_id", "INTEGER", true, 0));
        _columnsSurveyAnswer.put("value_string", new TableInfo.Column("value_string", "TEXT", false, 0));
        _columnsSurveyAnswer.put("value_number", new TableInfo.Column("value_number", "INTEGER", false, 0));
        _columnsSurveyAnswer.put("value_boolean", new TableInfo.Column("value_boolean", "INTEGER", false, 0));
        _columnsSurveyAnswer.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSurveyAnswer.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsSurveyAnswer.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", false, 0));
        _columnsSurveyAnswer.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyAnswer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyAnswer.add(new TableInfo.ForeignKey("survey_question", "CASCADE", "NO ACTION", Arrays.asList("survey_question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyAnswer = new HashSet<TableInfo.Index>(1);
        _indicesSurveyAnswer.add(new TableInfo.Index("index_survey_answer_survey_question_id", false, Arrays.asList("survey_question_id")));
        final TableInfo _infoSurveyAnswer = new TableInfo("survey_answer", _columnsSurveyAnswer, _foreignKeysSurveyAnswer, _indicesSurveyAnswer);
        final TableInfo _existingSurveyAnswer = TableInfo.read(_db, "survey_answer");
        if (! _infoSurveyAnswer.equals(_existingSurveyAnswer)) {
          throw new IllegalStateException("Migration didn't properly handle survey_answer(cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer).\n"
                  + " Expected:\n" + _infoSurveyAnswer + "\n"
                  + " Found:\n" + _existingSurveyAnswer);
        }
      }
    }, "30f8d9c4e8ca3f1a36fcc5fced0e1476", "8d7efceb56f69025567c5aa82396c357");
    // Builds the helper configuration from the builder's context and file name. A null name gives
    // an in-memory database with the framework helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so a custom SupportSQLiteOpenHelper.Factory can stand in
    // for the framework one; either way, the helper carries the callback built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every entity table by its exact SQL name. A table left out would still answer queries,
  // but writes to it would not be reported to observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "event","intro","menu_item","person","institute","person_institute","social_network","message_category","message_item","programme","programme_tag","programme_day","programme_hall","programme_item","programme_item_person","programme_item_institute","programme_item_tag","partner_category","partner_item","exhibitor_category","exhibitor_item","info_category","info_item","list_category","list_item","survey_category","survey_item","survey_question","survey_answer");
  }

  // Deletes every row from all 29 tables in one transaction, keeping the schema and
  // room_master_table, then checkpoints and compacts the file. It has to be called off the main
  // thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens it if needed, which runs onOpen above, so foreign keys
    // are on before the deletes start.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // Pre-21 path: enforcement is switched off outright. This must happen before
      // beginTransaction, because SQLite ignores a change to foreign_keys inside a transaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All 29 deletes commit together or not at all.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Holds every constraint check until commit, so removing parent rows before their children
        // is not an error partway through. The setting lapses when the transaction ends.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // event goes first. With foreign keys on, its ON DELETE CASCADE already empties intro,
      // menu_item, person and institute and, through them, the rest, so many later DELETEs find no
      // rows. They still matter on the pre-21 path, where enforcement is off and nothing cascades.
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `intro`");
      _db.execSQL("DELETE FROM `menu_item`");
      _db.execSQL("DELETE FROM `person`");
      _db.execSQL("DELETE FROM `institute`");
      _db.execSQL("DELETE FROM `person_institute`");
      _db.execSQL("DELETE FROM `social_network`");
      _db.execSQL("DELETE FROM `message_category`");
      _db.execSQL("DELETE FROM `message_item`");
      _db.execSQL("DELETE FROM `programme`");
      _db.execSQL("DELETE FROM `programme_tag`");
      _db.execSQL("DELETE FROM `programme_day`");
      _db.execSQL("DELETE FROM `programme_hall`");
      _db.execSQL("DELETE FROM `programme_item`");
      _db.execSQL("DELETE FROM `programme_item_person`");
      _db.execSQL("DELETE FROM `programme_item_institute`");
      _db.execSQL("DELETE FROM `programme_item_tag`");
      _db.execSQL("DELETE FROM `partner_category`");
      _db.execSQL("DELETE FROM `partner_item`");
      _db.execSQL("DELETE FROM `exhibitor_category`");
      _db.execSQL("DELETE FROM `exhibitor_item`");
      _db.execSQL("DELETE FROM `info_category`");
      _db.execSQL("DELETE FROM `info_item`");
      _db.execSQL("DELETE FROM `list_category`");
      _db.execSQL("DELETE FROM `list_item`");
      _db.execSQL("DELETE FROM `survey_category`");
      _db.execSQL("DELETE FROM `survey_item`");
      _db.execSQL("DELETE FROM `survey_question`");
      _db.execSQL("DELETE FROM `survey_answer`");
      // Marks the transaction to commit. If any DELETE throws, this is skipped and endTransaction
      // in the finally block rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back here; the deferred constraint checks run at this point.
      super.endTransaction();
      // Re-enables enforcement on the pre-21 path even after a failure, because this runs in
      // finally.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open. The file then keeps its size until a later clear.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lazy single instance. Once the DAO exists, the unlocked check returns it without locking.
  // First callers fall through to the lock, where the second null check ensures only one
  // EventDao_Impl is built. Example: two threads call at once and both see null; one builds and
  // stores it, and the other enters afterwards, finds the field set and returns the same object.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      // The lock is this database object, shared by all 33 getters, so first calls to different
      // getters wait for each other briefly.
      synchronized(this) {
        // Re-checking under the lock stops a second thread, which passed the first check while the
        // field was still null, from building another instance.
        if(_eventDao == null) {
          // Passes this database to the DAO constructor. Within this object, this is the only
          // place an EventDao_Impl is created.
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Same double-checked pattern as eventDao, caching an IntroDao_Impl in _introDao; after the
  // first call it returns without taking the lock.
  @Override
  public IntroDao introDao() {
    if (_introDao != null) {
      return _introDao;
    } else {
      synchronized(this) {
        if(_introDao == null) {
          _introDao = new IntroDao_Impl(this);
        }
        return _introDao;
      }
    }
  }

  // Builds MenuItemDao_Impl once and returns that instance on every later call. Its name matches
  // the self-referencing menu_item table.
  @Override
  public MenuItemDao menuItemDao() {
    if (_menuItemDao != null) {
      return _menuItemDao;
    } else {
      synchronized(this) {
        if(_menuItemDao == null) {
          _menuItemDao = new MenuItemDao_Impl(this);
        }
        return _menuItemDao;
      }
    }
  }

  // Caches a MenuHierarchyDao_Impl. No table of this name exists in the schema, but the getter
  // follows the same once-only rule.
  @Override
  public MenuHierarchyDao menuHierarchyDao() {
    if (_menuHierarchyDao != null) {
      return _menuHierarchyDao;
    } else {
      synchronized(this) {
        if(_menuHierarchyDao == null) {
          _menuHierarchyDao = new MenuHierarchyDao_Impl(this);
        }
        return _menuHierarchyDao;
      }
    }
  }

  // Creates PersonDao_Impl on first use; later calls read _personDao through the volatile field
  // without locking.
  @Override
  public PersonDao personDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  // Same lazy pattern for InstituteDao_Impl; the object built on the first call stays in
  // _instituteDao for this database's lifetime.
  @Override
  public InstituteDao instituteDao() {
    if (_instituteDao != null) {
      return _instituteDao;
    } else {
      synchronized(this) {
        if(_instituteDao == null) {
          _instituteDao = new InstituteDao_Impl(this);
        }
        return _instituteDao;
      }
    }
  }

  // Returns the single ProgrammeDao_Impl, named for the top table of the programme chain, and
  // builds it under the shared lock only when the field is null.
  @Override
  public ProgrammeDao programmeDao() {
    if (_programmeDao != null) {
      return _programmeDao;
    } else {
      synchronized(this) {
        if(_programmeDao == null) {
          _programmeDao = new ProgrammeDao_Impl(this);
        }
        return _programmeDao;
      }
    }
  }

  // Lazy, locked creation of ProgrammeTagDao_Impl; concurrent first callers all receive the one
  // object stored in _programmeTagDao.
  @Override
  public ProgrammeTagDao programmeTagDao() {
    if (_programmeTagDao != null) {
      return _programmeTagDao;
    } else {
      synchronized(this) {
        if(_programmeTagDao == null) {
          _programmeTagDao = new ProgrammeTagDao_Impl(this);
        }
        return _programmeTagDao;
      }
    }
  }

  // Same pattern for ProgrammeDayDao_Impl; the second null check inside the lock stops a duplicate
  // from being built.
  @Override
  public ProgrammeDayDao programmeDayDao() {
    if (_programmeDayDao != null) {
      return _programmeDayDao;
    } else {
      synchronized(this) {
        if(_programmeDayDao == null) {
          _programmeDayDao = new ProgrammeDayDao_Impl(this);
        }
        return _programmeDayDao;
      }
    }
  }

  // Builds ProgrammeHallDao_Impl once. Hall rows sit between days and items in the cascade chain
  // defined above.
  @Override
  public ProgrammeHallDao programmeHallDao() {
    if (_programmeHallDao != null) {
      return _programmeHallDao;
    } else {
      synchronized(this) {
        if(_programmeHallDao == null) {
          _programmeHallDao = new ProgrammeHallDao_Impl(this);
        }
        return _programmeHallDao;
      }
    }
  }

  // Caches ProgrammeItemDao_Impl, whose name matches the widest programme table with its four
  // indices.
  @Override
  public ProgrammeItemDao programmeItemDao() {
    if (_programmeItemDao != null) {
      return _programmeItemDao;
    } else {
      synchronized(this) {
        if(_programmeItemDao == null) {
          _programmeItemDao = new ProgrammeItemDao_Impl(this);
        }
        return _programmeItemDao;
      }
    }
  }

  // Caches ProgrammeHierarchyDao_Impl from the joins package. Like menuHierarchyDao, it has no
  // table of its own in the schema.
  @Override
  public ProgrammeHierarchyDao programmeHierarchyDao() {
    if (_programmeHierarchyDao != null) {
      return _programmeHierarchyDao;
    } else {
      synchronized(this) {
        if(_programmeHierarchyDao == null) {
          _programmeHierarchyDao = new ProgrammeHierarchyDao_Impl(this);
        }
        return _programmeHierarchyDao;
      }
    }
  }

  // Lazy single ProgrammeItemPersonDao_Impl. It is a separate object from the one
  // programmeItemPersonWrapperDao hands out.
  @Override
  public ProgrammeItemPersonDao programmeItemPersonDao() {
    if (_programmeItemPersonDao != null) {
      return _programmeItemPersonDao;
    } else {
      synchronized(this) {
        if(_programmeItemPersonDao == null) {
          _programmeItemPersonDao = new ProgrammeItemPersonDao_Impl(this);
        }
        return _programmeItemPersonDao;
      }
    }
  }

  // Same pattern for ProgrammeItemInstituteDao_Impl, stored in _programmeItemInstituteDao after
  // the first call.
  @Override
  public ProgrammeItemInstituteDao programmeItemInstituteDao() {
    if (_programmeItemInstituteDao != null) {
      return _programmeItemInstituteDao;
    } else {
      synchronized(this) {
        if(_programmeItemInstituteDao == null) {
          _programmeItemInstituteDao = new ProgrammeItemInstituteDao_Impl(this);
        }
        return _programmeItemInstituteDao;
      }
    }
  }

  // Builds PersonInstituteDao_Impl on first request and returns the cached one afterwards.
  @Override
  public PersonInstituteDao personInstituteDao() {
    if (_personInstituteDao != null) {
      return _personInstituteDao;
    } else {
      synchronized(this) {
        if(_personInstituteDao == null) {
          _personInstituteDao = new PersonInstituteDao_Impl(this);
        }
        return _personInstituteDao;
      }
    }
  }

  // Lazy ProgrammeItemTagDao_Impl, built under the same lock on this database as every other
  // getter.
  @Override
  public ProgrammeItemTagDao programmeItemTagDao() {
    if (_programmeItemTagDao != null) {
      return _programmeItemTagDao;
    } else {
      synchronized(this) {
        if(_programmeItemTagDao == null) {
          _programmeItemTagDao = new ProgrammeItemTagDao_Impl(this);
        }
        return _programmeItemTagDao;
      }
    }
  }

  // Caches ProgrammeItemPersonWrapperDao_Impl from the joins package. Creating it does not create
  // the plain programmeItemPersonDao.
  @Override
  public ProgrammeItemPersonWrapperDao programmeItemPersonWrapperDao() {
    if (_programmeItemPersonWrapperDao != null) {
      return _programmeItemPersonWrapperDao;
    } else {
      synchronized(this) {
        if(_programmeItemPersonWrapperDao == null) {
          _programmeItemPersonWrapperDao = new ProgrammeItemPersonWrapperDao_Impl(this);
        }
        return _programmeItemPersonWrapperDao;
      }
    }
  }

  // Same once-only creation for ProgrammeItemInstituteWrapperDao_Impl, independent of
  // programmeItemInstituteDao.
  @Override
  public ProgrammeItemInstituteWrapperDao programmeItemInstituteWrapperDao() {
    if (_programmeItemInstituteWrapperDao != null) {
      return _programmeItemInstituteWrapperDao;
    } else {
      synchronized(this) {
        if(_programmeItemInstituteWrapperDao == null) {
          _programmeItemInstituteWrapperDao = new ProgrammeItemInstituteWrapperDao_Impl(this);
        }
        return _programmeItemInstituteWrapperDao;
      }
    }
  }

  // Builds SocialNetworkDao_Impl on first use; afterwards the volatile read alone returns it.
  @Override
  public SocialNetworkDao socialNetworkDao() {
    if (_socialNetworkDao != null) {
      return _socialNetworkDao;
    } else {
      synchronized(this) {
        if(_socialNetworkDao == null) {
          _socialNetworkDao = new SocialNetworkDao_Impl(this);
        }
        return _socialNetworkDao;
      }
    }
  }

  // Lazy PartnerCategoryDao_Impl, stored in _partnerCategoryDao once built.
  @Override
  public PartnerCategoryDao partnerCategoryDao() {
    if (_partnerCategoryDao != null) {
      return _partnerCategoryDao;
    } else {
      synchronized(this) {
        if(_partnerCategoryDao == null) {
          _partnerCategoryDao = new PartnerCategoryDao_Impl(this);
        }
        return _partnerCategoryDao;
      }
    }
  }

  // Same pattern for PartnerItemDao_Impl; concurrent first calls end up with one shared object.
  @Override
  public PartnerItemDao partnerItemDao() {
    if (_partnerItemDao != null) {
      return _partnerItemDao;
    } else {
      synchronized(this) {
        if(_partnerItemDao == null) {
          _partnerItemDao = new PartnerItemDao_Impl(this);
        }
        return _partnerItemDao;
      }
    }
  }

  // Caches ExhibitorCategoryDao_Impl after the first locked creation.
  @Override
  public ExhibitorCategoryDao exhibitorCategoryDao() {
    if (_exhibitorCategoryDao != null) {
      return _exhibitorCategoryDao;
    } else {
      synchronized(this) {
        if(_exhibitorCategoryDao == null) {
          _exhibitorCategoryDao = new ExhibitorCategoryDao_Impl(this);
        }
        return _exhibitorCategoryDao;
      }
    }
  }

  // Lazy ExhibitorItemDao_Impl; the field stays set for the life of this database object.
  @Override
  public ExhibitorItemDao exhibitorItemDao() {
    if (_exhibitorItemDao != null) {
      return _exhibitorItemDao;
    } else {
      synchronized(this) {
        if(_exhibitorItemDao == null) {
          _exhibitorItemDao = new ExhibitorItemDao_Impl(this);
        }
        return _exhibitorItemDao;
      }
    }
  }

  // Builds MessageCategoryDao_Impl once under the shared lock.
  @Override
  public MessageCategoryDao messageCategoryDao() {
    if (_messageCategoryDao != null) {
      return _messageCategoryDao;
    } else {
      synchronized(this) {
        if(_messageCategoryDao == null) {
          _messageCategoryDao = new MessageCategoryDao_Impl(this);
        }
        return _messageCategoryDao;
      }
    }
  }

  // Same pattern for MessageItemDao_Impl, stored in _messageItemDao.
  @Override
  public MessageItemDao messageItemDao() {
    if (_messageItemDao != null) {
      return _messageItemDao;
    } else {
      synchronized(this) {
        if(_messageItemDao == null) {
          _messageItemDao = new MessageItemDao_Impl(this);
        }
        return _messageItemDao;
      }
    }
  }

  // Lazy InfoCategoryDao_Impl; later calls skip the synchronized block entirely.
  @Override
  public InfoCategoryDao infoCategoryDao() {
    if (_infoCategoryDao != null) {
      return _infoCategoryDao;
    } else {
      synchronized(this) {
        if(_infoCategoryDao == null) {
          _infoCategoryDao = new InfoCategoryDao_Impl(this);
        }
        return _infoCategoryDao;
      }
    }
  }

  // Caches InfoItemDao_Impl after its first creation.
  @Override
  public InfoItemDao infoItemDao() {
    if (_infoItemDao != null) {
      return _infoItemDao;
    } else {
      synchronized(this) {
        if(_infoItemDao == null) {
          _infoItemDao = new InfoItemDao_Impl(this);
        }
        return _infoItemDao;
      }
    }
  }

  // Same once-only creation for ListCategoryDao_Impl.
  @Override
  public ListCategoryDao listCategoryDao() {
    if (_listCategoryDao != null) {
      return _listCategoryDao;
    } else {
      synchronized(this) {
        if(_listCategoryDao == null) {
          _listCategoryDao = new ListCategoryDao_Impl(this);
        }
        return _listCategoryDao;
      }
    }
  }

  // Lazy ListItemDao_Impl, built when _listItemDao is still null and reused afterwards.
  @Override
  public ListItemDao listItemDao() {
    if (_listItemDao != null) {
      return _listItemDao;
    } else {
      synchronized(this) {
        if(_listItemDao == null) {
          _listItemDao = new ListItemDao_Impl(this);
        }
        return _listItemDao;
      }
    }
  }

  // Builds SurveyCategoryDao_Impl once; it is the first of four survey DAO getters, in the same
  // order as the survey tables.
  @Override
  public SurveyCategoryDao surveyCategoryDao() {
    if (_surveyCategoryDao != null) {
      return _surveyCategoryDao;
    } else {
      synchronized(this) {
        if(_surveyCategoryDao == null) {
          _surveyCategoryDao = new SurveyCategoryDao_Impl(this);
        }
        return _surveyCategoryDao;
      }
    }
  }

  // Same pattern for SurveyItemDao_Impl, stored in _surveyItemDao.
  @Override
  public SurveyItemDao surveyItemDao() {
    if (_surveyItemDao != null) {
      return _surveyItemDao;
    } else {
      synchronized(this) {
        if(_surveyItemDao == null) {
          _surveyItemDao = new SurveyItemDao_Impl(this);
        }
        return _surveyItemDao;
      }
    }
  }

  // Lazy SurveyQuestionDao_Impl, created under the shared lock on its first request.
  @Override
  public SurveyQuestionDao surveyQuestionDao() {
    if (_surveyQuestionDao != null) {
      return _surveyQuestionDao;
    } else {
      synchronized(this) {
        if(_surveyQuestionDao == null) {
          _surveyQuestionDao = new SurveyQuestionDao_Impl(this);
        }
        return _surveyQuestionDao;
      }
    }
  }

  // Last getter: caches SurveyAnswerDao_Impl in _surveyAnswerDao with the same double-checked
  // pattern as eventDao.
  @Override
  public SurveyAnswerDao surveyAnswerDao() {
    if (_surveyAnswerDao != null) {
      return _surveyAnswerDao;
    } else {
      synchronized(this) {
        if(_surveyAnswerDao == null) {
          _surveyAnswerDao = new SurveyAnswerDao_Impl(this);
        }
        return _surveyAnswerDao;
      }
    }
  }
}
