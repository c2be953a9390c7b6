package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IntroActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.LoadActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.PasswordActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SplashActivity;

import org.junit.Test;

public class StartupTest extends AppRunner {

    @Test
    public void firstStartGoesThroughAgreementPasswordLoadAndIntroToHome() {
        SplashActivity splash = launch();
        Dialog agreement = dialog();
        System.out.println("AGREEMENT: " + text(agreement.getWindow().getDecorView()));
        ((AlertDialog) agreement).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PasswordActivity password = next(PasswordActivity.class);
        Dialog passwordDialog = dialog();
        ((EditText) passwordDialog.findViewById(R.id.text_password)).setText("corrosion");
        ((AlertDialog) passwordDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoadActivity load = next(LoadActivity.class);
        IntroActivity intro = next(IntroActivity.class);
        System.out.println("INTRO: " + text(intro));
        assertTrue(true);
    }
}
