/*
 * Turns a MenuItem into an action based on its menu type. Most types start a content activity
 * through an intent that carries the item as the extra "menu". Home reuses the existing home
 * screen. Programmes and social networks first load data from a repository on an I/O thread and
 * act on the main thread once the first result arrives. Settings and about take their own paths,
 * and unlisted types do nothing. launchFromMenu wraps launch for main-menu clicks: it closes the
 * drawer of the current activity first.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.SocialNetworkAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasMainMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SettingsActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentExhibitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentGallery;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentInfo;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentList;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentMaps;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentMessage;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPartner;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPeople;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgramme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeMy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeNotes;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentSpeakers;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentSurvey;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentVoting;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.dialog.AboutDialogBuilder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Opens the screen of a menu item (from the main menu or a homepage panel). Content screens get the menu item
 * as the extra "menu".
 */
public class MenuItemLauncher {

    /**
     * menuItem and its menu type must not be null: switching on a null enum throws a
     * NullPointerException before any case is tried.
     */
    public static void launch(final Context context, final MenuItem menuItem) {
        switch (menuItem.getMenuType()) {
            case home: {
                Intent intent = createIntent(context, HomeActivity.class, menuItem);
                // With CLEAR_TOP and SINGLE_TOP, if HomeActivity is already in the task, the
                // activities above it are finished and that instance gets the intent through
                // onNewIntent. No second home screen is stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
                break;
            }
            case messages:
                context.startActivity(createIntent(context, ActivityContentMessage.class, menuItem));
                break;
            case lists:
                context.startActivity(createIntent(context, ActivityContentList.class, menuItem));
                break;
            case maps:
                context.startActivity(createIntent(context, ActivityContentMaps.class, menuItem));
                break;
            case galleries:
                context.startActivity(createIntent(context, ActivityContentGallery.class, menuItem));
                break;
            // Opens a dialog instead of an activity; see showSocialNetworks.
            case social_networks:
                showSocialNetworks(context, menuItem);
                break;
            case partners:
                context.startActivity(createIntent(context, ActivityContentPartner.class, menuItem));
                break;
            case exhibitors:
                context.startActivity(createIntent(context, ActivityContentExhibitor.class, menuItem));
                break;
            case information:
                context.startActivity(createIntent(context, ActivityContentInfo.class, menuItem));
                break;
            // Does not open the screen at once. The programme must be loaded first, and nothing
            // opens if the item has none.
            case programmes:
                launchProgramme(context, menuItem);
                break;
            case people:
                context.startActivity(createIntent(context, ActivityContentPeople.class, menuItem));
                break;
            case speakers:
                context.startActivity(createIntent(context, ActivityContentSpeakers.class, menuItem));
                break;
            case surveys:
                context.startActivity(createIntent(context, ActivityContentSurvey.class, menuItem));
                break;
            case voting:
                context.startActivity(createIntent(context, ActivityContentVoting.class, menuItem));
                break;
            case my_programme:
                context.startActivity(createIntent(context, ActivityContentProgrammeMy.class, menuItem));
                break;
            case my_notes:
                context.startActivity(createIntent(context, ActivityContentProgrammeNotes.class, menuItem));
                break;
            case settings:
                // Settings is started without the "menu" extra, unlike the content screens.
                context.startActivity(new Intent(context, SettingsActivity.class));
                break;
            case about:
                // No context is passed here, so the dialog does not necessarily appear on the
                // given context.
                AboutDialogBuilder.showAboutDialog();
                break;
            default:
                // none_parent, divider: nothing to open
                break;
        }
    }

    /**
     * A click in the main menu: the drawer of the shown activity closes and the item's screen opens.
     */
    public static void launchFromMenu(MenuItem menuItem) {
        // The context comes from the application's current activity, not from the caller. launch
        // starts activities with it.
        Context context = CongresshomeApplication.getInstance().getActivityContext();
        // If the current activity has no main menu, the drawer step is skipped and the item still
        // launches.
        if (context instanceof IHasMainMenu) {
            ((IHasMainMenu) context).closeMenu();
        }
        launch(context, menuItem);
    }

    private static Intent createIntent(Context context, Class<?> activityClass, MenuItem menuItem) {
        Intent intent = new Intent(context, activityClass);
        // The target screens read this extra back under the key "menu", so the key must stay in
        // step with them.
        intent.putExtra("menu", menuItem);
        return intent;
    }

    /**
     * The programme screen shows the (first) programme of the menu item.
     */
    @SuppressLint("CheckResult")
    private static void launchProgramme(final Context context, final MenuItem menuItem) {
        // firstElement takes only the first list the repository emits and then ends, so later
        // emissions never open the screen again. The query runs on the io scheduler and the result
        // is handled on the main thread. The returned subscription is not kept, which is why the
        // CheckResult lint warning is suppressed.
        CongresshomeApplication.getComponentCongresshomeApplication()
                .programmeRepository()
                .getByMenuItemId(menuItem.getId())
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Programme>>() {
                    @Override
                    public void accept(List<Programme> programmes) throws Exception {
                        // An empty list ends quietly: no screen and no message.
                        if (!programmes.isEmpty()) {
                            Intent intent = createIntent(context, ActivityContentProgramme.class, menuItem);
                            // Only the first programme is passed. For example, if the repository
                            // returns [A, B], the screen gets A as "programme", next to the menu
                            // item as "menu".
                            intent.putExtra("programme", programmes.get(0));
                            context.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Social networks have no screen of their own: their icons are shown in a dialog.
     */
    @SuppressLint("CheckResult")
    private static void showSocialNetworks(final Context context, final MenuItem menuItem) {
        // Same loading pattern as launchProgramme. Only the first emitted list is used, and the
        // dialog is built on the main thread.
        CongresshomeApplication.getComponentCongresshomeApplication()
                .socialNetworkRepository()
                .getByMenuItemId(menuItem.getId())
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SocialNetwork>>() {
                    @Override
                    public void accept(List<SocialNetwork> socialNetworks) throws Exception {
                        // The grid is built in code. With AUTO_FIT and a column width equal to the
                        // icon size, the number of columns is however many icon-wide columns fit
                        // the dialog width. For example, 300 px of width and 96 px columns give
                        // three columns.
                        GridView gridView = new GridView(context);
                        gridView.setNumColumns(GridView.AUTO_FIT);
                        gridView.setColumnWidth(context.getResources().getDimensionPixelSize(R.dimen.social_network_icon_size));
                        // An empty list still shows the dialog, with an empty grid.
                        gridView.setAdapter(new SocialNetworkAdapter(context, socialNetworks));

                        // The title is the menu item's caption. The OK button has a null listener,
                        // so it only dismisses the dialog, which AlertDialog buttons do by
                        // default.
                        AlertDialog dialog = new AlertDialog.Builder(context)
                                .setTitle(menuItem.getCaption())
                                .setView(gridView)
                                .setPositiveButton(android.R.string.ok, null)
                                .create();
                        // The background is set before show, so the dialog appears already styled.
                        DialogUtils.setDefaultBackground(dialog, context.getResources());
                        dialog.show();
                    }
                });
    }
}
