/*
 * Connects the four view fields of a PersonViewHolder to the child views of a person row: icon,
 * name, institutes and thumbnail. The constructor finds each view by id in the source view and
 * assigns it. unbind nulls those fields and the target reference. Only one unbind per binding
 * succeeds.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class PersonViewHolder_ViewBinding implements Unbinder {
    private PersonViewHolder target;

    @UiThread
    public PersonViewHolder_ViewBinding(PersonViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class throws here, and the quoted field name appears
        // in the error. The holder is then left partly bound.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
        target.personInstitutes = Utils.findRequiredViewAsType(source, R.id.person_institutes, "field 'personInstitutes'", TextView.class);
        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonViewHolder target = this.target;
        // Guards against a repeated unbind. After the first call target is null, so a second call
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four fields set in the constructor are cleared. The holder itself stays usable
        // as a Java object after this.
        target.icon = null;
        target.personName = null;
        target.personInstitutes = null;
        target.thumb = null;
    }
}
