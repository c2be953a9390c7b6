/*
 * Registers a content provider whose URI matcher knows two paths under the application's "all"
 * authority: the bare "all" path and any single segment below it. Only getType uses the matcher.
 * The data operations return zero or null without reading the URI.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;

public class DataAllProvider extends ContentProvider {
  public static final int ENTRIES = 1;
  public static final int ENTRIES_ID = 2;
  /**
   * Static, so all instances share it. Entries are added in onCreate, so before that every match
   * returns NO_MATCH.
   */
  private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  @Override
  public boolean onCreate() {
    sUriMatcher.addURI(CongresshomeApplication.getInstance().getAuthorityAll(),
            "all", ENTRIES);
    sUriMatcher.addURI(CongresshomeApplication.getInstance().getAuthorityAll(),
            "all/*",
            ENTRIES_ID);
    return true;
  }

  @Nullable
  @Override
  public String getType(Uri uri) {
    // For example ".../all" gives "items" and ".../all/42" gives "item". Any other path throws,
    // including a deeper one such as ".../all/42/x", because "*" matches only one segment.
    switch (sUriMatcher.match(uri)) {
      case ENTRIES:
        return "items";
      case ENTRIES_ID:
        return "item";
      default:
        throw new UnsupportedOperationException("URI " + uri + " is not supported.");
    }
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Nullable
  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Nullable
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
