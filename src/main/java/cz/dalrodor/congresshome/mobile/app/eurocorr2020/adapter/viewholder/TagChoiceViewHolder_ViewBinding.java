/*
 * Binds and clears the swatch, name and checkbox fields of a TagChoiceViewHolder. The constructor
 * resolves them under source, and unbind nulls them and throws if called a second time. The
 * holder's adapter and itemView fields are left untouched.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class TagChoiceViewHolder_ViewBinding implements Unbinder {
    private TagChoiceViewHolder target;

    @UiThread
    public TagChoiceViewHolder_ViewBinding(TagChoiceViewHolder target, View source) {
        this.target = target;

        // tagColor is taken as a plain View, so any widget under that id passes. The other two
        // lookups must find a TextView and an AppCompatCheckBox, or they throw.
        target.tagColor = Utils.findRequiredView(source, R.id.tag_color, "field 'tagColor'");
        target.tagName = Utils.findRequiredViewAsType(source, R.id.tag_name_textview, "field 'tagName'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.tag_check, "field 'checkBox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagChoiceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagColor = null;
        target.tagName = null;
        target.checkBox = null;
    }
}
