/*
 * Resolves the five views of a survey row into a SurveyItemViewHolder, and later clears them. The
 * constructor assigns each field from a required lookup under source. unbind nulls the same five
 * fields and marks the binding finished by dropping target.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class SurveyItemViewHolder_ViewBinding implements Unbinder {
    private SurveyItemViewHolder target;

    /**
     * UI-thread only; each lookup throws IllegalStateException if its id is missing or the view is
     * not the named class.
     */
    @UiThread
    public SurveyItemViewHolder_ViewBinding(SurveyItemViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.completed = Utils.findRequiredViewAsType(source, R.id.completed, "field 'completed'", TextView.class);
        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.buttonShowSurvey = Utils.findRequiredViewAsType(source, R.id.button_show_survey, "field 'buttonShowSurvey'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyItemViewHolder target = this.target;
        // Guards against a repeated unbind, which throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so that the guard fires on any repeat call.
        this.target = null;

        target.icon = null;
        target.completed = null;
        target.caption = null;
        target.description = null;
        target.buttonShowSurvey = null;
    }
}
