package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums;

public enum SurveyQuestionType {
    bool,   // yes/no
    radio,  // one choice
    check,  // more choices
    number,
    text,   // open text
    rate
}
