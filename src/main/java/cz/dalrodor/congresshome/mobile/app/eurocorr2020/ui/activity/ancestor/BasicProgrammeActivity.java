/*
 * Adds programme handling on top of the menu activity. Bus events for rating, asking a question or
 * writing a note, and the tags toolbar action, are each passed to ActivityProgrammeUtils together
 * with this activity and the state they need. Because the base class is registered on the bus only
 * while resumed, these handlers fire only between onResume and onPause.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor;

import android.view.MenuItem;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.utils.ActivityProgrammeUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetRatingFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public abstract class BasicProgrammeActivity extends BasicActivityWithMenu implements IHasTagSelection {
	/**
	 * Static, so every instance shares one list; the getters return this same object rather than a
	 * copy, so changes made through them are seen everywhere.
	 */
	protected static List<String> breakNames = new ArrayList<>();
	protected static List<String> lunchNames = new ArrayList<>();

	/**
	 * Left null here; subclasses set it, and it is passed unchanged to the tag selection.
	 */
	protected Programme programme;
	protected List<ProgrammeTag> tagSelection = new ArrayList<>();

	@Inject
	APICommunicator apiCommunicator;
	@Inject
	NetworkMonitor networkMonitor;

	protected BottomSheetRatingFragment bottomSheetRatingFragment;

	public static List<String> getBreakNames() {
		return breakNames;
	}

	public static List<String> getLunchNames() {
		return lunchNames;
	}

	@Subscribe
	public void onRatingProgrammeItem(RateProgrammeItem rateProgrammeItem) {
		ActivityProgrammeUtils.onRating(this, bottomSheetRatingFragment, rateProgrammeItem);
	}

	@Override
	protected void onPause() {
		// The base pause runs first and stops bus delivery; then a rating sheet that is still
		// visible is dismissed.
		super.onPause();
		if (bottomSheetRatingFragment != null && bottomSheetRatingFragment.isVisible()) {
			bottomSheetRatingFragment.dismiss();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int i = item.getItemId();
		// The tags action is consumed by returning true; other items go to the default handling.
		if (i == R.id.action_tags) {
			ActivityProgrammeUtils.onTagSelection(this, programme, tagSelection);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Subscribe
	public void onShowQuestionDialog(AskProgrammeItem askProgrammeItem) {
		ActivityProgrammeUtils.onQuestion(this, apiCommunicator, askProgrammeItem);
	}

	@Subscribe
	public void onShowNoteDialog(NoteProgrammeItem noteProgrammeItem) {
		ActivityProgrammeUtils.onNote(this, noteProgrammeItem);
	}

	@Override
	public List<ProgrammeTag> getTagSelection() {
		return tagSelection;
	}
}
