/*
 * A text chip that shows one person's name, gives itself flow-layout spacing when it has no layout
 * params, and is colored by the person's or item's role options.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.layout.FlowLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DisplayUtils;

public class PersonChipView extends AppCompatTextView {
    public PersonChipView(Context context) {
        super(context);
    }

    public PersonChipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonChipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setProgrammeItemPersonWrapper(ProgrammeItemPersonWrapper programmeItemPersonWrapper) {
        // Only the first person of the wrapper is shown, so the wrapper must hold at least one.
        Person person = programmeItemPersonWrapper.getPersons().get(0);

        // A chip created in code has no params yet. It gets wrap-content FlowLayout params with 5
        // dp top and right margins, converted to pixels for this display.
        if (getLayoutParams() == null) {
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DisplayUtils.GetPixelsFromDp(getContext(), 5), DisplayUtils.GetPixelsFromDp(getContext(), 5) , 0);
            setLayoutParams(params);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);

        }

        setText(person.getName());

        // The checks run in a fixed order and the first match wins: the person's speaker option,
        // then the item's chair option, then its highlight option. Each match gets white text on
        // its own shape; anything else gets dark grey text on the default shape.
        if (person.getOptions().getSpeaker()) {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_person_shape_speaker, null));
            setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));

        } else if (programmeItemPersonWrapper.getItem().getOptions().getChair()) {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_person_shape_chair, null));
            setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));

        } else if (programmeItemPersonWrapper.getItem().getOptions().getHighlight()) {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_person_shape_highlight, null));
            setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));

        } else {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_person_shape_default, null));
            setTextColor(ResourcesCompat.getColor(getResources(), R.color.darkGrey, null));
        }
    }
}
