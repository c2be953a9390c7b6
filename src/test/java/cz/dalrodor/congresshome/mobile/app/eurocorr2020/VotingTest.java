/*
 * Drives the voting screen against the local server in three scenarios: a vote started by a push
 * while the user waits, codes the screen rejects or that time out, and leaving or losing the
 * connection. Each test opens the screen from the drawer, types a code, then edits the server's
 * records or network behaviour and waits for the text, toasts or recorded votes that result.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentVoting;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.CongressHomeServer;

public class VotingTest extends AppRunner {

    /**
     * Starts the app fresh, picks "Voting" in the drawer and returns the activity that this opens.
     */
    private ActivityContentVoting openVoting() {
        click(openDrawer(firstStart()), "Voting");
        return next(ActivityContentVoting.class);
    }

    /** Types the code into the PIN field and presses "Enter voting". */
    private void enter(ActivityContentVoting voting, String code) {
        ((EditText) voting.findViewById(R.id.pinView)).setText(code);
        click(voting.findViewById(R.id.cardview_pin), voting.getString(R.string.button_enter_voting));
        // Gives the code lookup time to reach the server before the test goes on.
        idle(500);
    }

    @Test
    public void voteByCodeWithTheStartPushedLive() throws Exception {
        JsonObject vote = server.find("votes", 1501);
        // A null start marks the vote as not begun, so the screen shows the waiting status and
        // hides the vote button.
        vote.add("dateStart", JsonNull.INSTANCE);
        ActivityContentVoting voting = openVoting();
        enter(voting, "123");
        waitFor("the vote", () -> text(voting).contains("Which protection do you use most?\nA\nCoatings\nB\nInhibitors"));
        assertTrue(text(voting).contains(voting.getString(R.string.text_voting_status_waiting_for_start)));
        assertEquals(View.GONE, voting.findViewById(R.id.vote_button).getVisibility());

        // the chair starts the vote and another participant votes at once: the server pushes the vote to /voting/save
        String now = CongressHomeServer.iso(new Date());
        // The stored record itself is changed, so the vote pushed after the next call carries this
        // start and update time.
        vote.addProperty("dateStart", now);
        vote.addProperty("updatedOn", now);
        // A vote cast for choice 1511 from outside the app makes the server push the vote to
        // /voting/save before answering; the push is what starts the vote on screen.
        try (Response cast = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/mapi/programmeitemvotechoices/1511/vote")
                .post(RequestBody.create(null, new byte[0])).build()).execute()) {
            assertTrue(cast.isSuccessful());
        }
        waitFor("the started vote", () -> text(voting).contains(voting.getString(R.string.text_voting_status_in_prograss)));
        // The button stays disabled until a choice is picked.
        assertFalse(voting.findViewById(R.id.vote_button).isEnabled());
        click(voting.findViewById(R.id.cardview_wait), "Inhibitors");
        click(voting.findViewById(R.id.cardview_wait), voting.getString(R.string.button_vote));
        waitFor("the thanks", () -> text(voting).contains(voting.getString(R.string.text_voting_thank_you)));
        // 1511 is the outside vote, and 1512 is the user's pick, "Inhibitors".
        assertEquals(Arrays.asList(1511L, 1512L), server.votes());
        assertEquals(2, server.find("voteChoices", 1511).get("votes").getAsInt() + server.find("voteChoices", 1512).get("votes").getAsInt());

        click(voting.findViewById(R.id.cardview_result), voting.getString(R.string.button_back));
        // Entering the same code again must be refused with a toast, and no third vote may reach
        // the server.
        enter(voting, "123");
        assertEquals(voting.getString(R.string.toast_voting_already_sent, "123"), ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.votes().size());
    }

    @Test
    public void codesOfWrongLengthUnknownOrFinishedVotesAndTheTimeout() {
        // A short timeout and a fresh updatedOn, so that vote 1501 runs out while the test waits.
        server.find("votes", 1501).addProperty("timeout", 2);
        server.find("votes", 1501).addProperty("updatedOn", CongressHomeServer.iso(new Date()));
        ActivityContentVoting voting = openVoting();
        // A two-digit code is rejected before any lookup: no toast appears and the wait card stays
        // hidden.
        enter(voting, "12");
        idle(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, voting.findViewById(R.id.cardview_wait).getVisibility());

        // The server answers JSON null for an unknown code, which gives the "no active vote"
        // toast.
        enter(voting, "999");
        waitFor("a toast", () -> ShadowToast.getTextOfLatestToast());
        assertEquals(voting.getString(R.string.toast_voting_no_active, "999"), ShadowToast.getTextOfLatestToast());
        // Without the reset, the next wait would see the earlier toast at once.
        ShadowToast.reset();
        enter(voting, "456");
        assertEquals(voting.getString(R.string.toast_voting_already_finished, "456"), waitFor("a toast", () -> ShadowToast.getTextOfLatestToast()));

        enter(voting, "123");
        waitFor("the time-out", () -> text(voting).contains(voting.getString(R.string.text_voting_timeout)));
        assertTrue(server.votes().isEmpty());
    }

    @Test
    public void leavingDuringASlowLookupAndAnUnreachableSocket() throws Exception {
        HomeActivity home = firstStart();
        click(openDrawer(home), "Voting");
        ActivityContentVoting voting = next(ActivityContentVoting.class);
        // the user leaves while the code is still being looked up: its late answer is dropped
        server.delay(1000);
        enter(voting, "123");
        voting.onBackPressed();
        idle(200);
        // Real time has to pass for the delayed answer to arrive; the idle after it lets the app
        // handle the answer, which must raise no toast.
        Thread.sleep(1500);
        idle(500);
        assertNull(ShadowToast.getTextOfLatestToast());

        // the socket server is unreachable: the connection is tried again after a while, not at once
        server.shutdown();
        AtomicInteger tries = new AtomicInteger();
        try (ServerSocket socket = new ServerSocket()) {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(8765));
            new Thread(() -> {
                try {
                    while (true) {
                        socket.accept().close();
                        tries.incrementAndGet();
                    }
                } catch (IOException closed) {
                    // the test ends
                }
            }).start();
            click(openDrawer(home), "Voting");
            next(ActivityContentVoting.class);
            waitFor("a try", () -> tries.get() > 0);
            idle(2000);
            // After two more seconds there is still one try, so the retry is delayed rather than
            // immediate.
            assertEquals(1, tries.get());
            waitFor("another try", () -> tries.get() > 1);
        }
    }
}
