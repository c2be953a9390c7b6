package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

import java.util.List;

/**
 * An activity holding the programme tags the user filters its programme lists by.
 */
public interface IHasTagSelection {

    List<ProgrammeTag> getTagSelection();
}
