/*
 * Fills and clears the six view fields of a person row holder. The constructor resolves every id
 * against the row view and assigns the result, failing at the first missing or mistyped view.
 * unbind nulls all six fields and refuses a second call, which releases the row views from the
 * holder.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.PersonChipView;

public class DetailListPersonViewHolder_ViewBinding implements Unbinder {
    private DetailListPersonViewHolder target;

    @UiThread
    public DetailListPersonViewHolder_ViewBinding(DetailListPersonViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        // The chip is checked against PersonChipView, so a plain view at R.id.chip throws here.
        // The institute row binds the same id as a TextView.
        target.personChip = Utils.findRequiredViewAsType(source, R.id.chip, "field 'personChip'", PersonChipView.class);
        target.personRoleWrapper = Utils.findRequiredViewAsType(source, R.id.person_role_wrapper, "field 'personRoleWrapper'", LinearLayout.class);
        target.personRole = Utils.findRequiredViewAsType(source, R.id.person_role, "field 'personRole'", TextView.class);
        target.personInstitutes = Utils.findRequiredViewAsType(source, R.id.person_institutes, "field 'personInstitutes'", TextView.class);
        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Taking target into a local and nulling the field before clearing the views makes a
        // repeat call throw rather than pass quietly.
        DetailListPersonViewHolder t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Each field cleared here matches one assigned in the constructor, so a view added to the
        // holder needs a line in both places.
        t.icon = null;
        t.personChip = null;
        t.personRoleWrapper = null;
        t.personRole = null;
        t.personInstitutes = null;
        t.thumb = null;
    }
}
