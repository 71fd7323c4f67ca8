/*
 * Drives the order-taking settings screen against the backend rule, which records requests and
 * answers them. Each test signs in as a valet driver, opens the screen with the "querySave" extra,
 * and lets the backend answer before checking anything. One test checks that the saved answer is
 * shown and that saving sends the valet, pickup and pure-valet edits. The other checks that a
 * chosen type lacking a licence is refused before any edit request.
 */
package com.prirovik.driver.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendRule;

import com.prirovik.driver.Phone;
import com.prirovik.driver.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order-taking settings (types, licences, range, hours) as the Dj home's settings icon opens them. */
@RunWith(RobolectricTestRunner.class)
public class DjJieDanSetTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void signOut() {
        DjTest.signOut();
    }

    @Before
    public void setUp() {
        DjTest.signIn();
    }

    /**
     * The backend is settled after setup so the settings query has been answered and shown before
     * a test reads the views.
     */
    private DjJieDanSetActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DjJieDanSetActivity.class).putExtra("querySave", true);
        DjJieDanSetActivity set = Robolectric.buildActivity(DjJieDanSetActivity.class, intent).setup().get();
        backend.settle();
        return set;
    }

    @Test
    public void savedSettingsAreShownAndSavedAgain() throws Exception {
        DjJieDanSetActivity set = open();
        assertEquals("08:00-22:00", ((TextView) set.findViewById(R.id.tvTimeValet)).getText().toString());
        assertEquals("已设置“按范围听单”，点击修改", ((TextView) set.findViewById(R.id.tvRangeValetStr)).getText().toString());

        // No DjTest.later is needed before this first tap: signIn already moved the elapsed clock
        // forward by hours, past any tap throttle.
        Phone.touch(set, "修改听单");
        backend.settle();
        String valet = backend.server().requests("/valet/listenPick/editValet").get(0).body;
        // The start time shown as "08:00" in "08:00-22:00" goes out with seconds, as "08:00:00".
        assertTrue(valet, valet.contains("\"valetBizType\":1") && valet.contains("\"valetPickDriverLicense\":[\"C1\"]")
                && valet.contains("\"valetOrderTimeStart\":\"08:00:00\"") && valet.contains("\"valetOrderTimeTypeReservation\":1"));
        assertTrue(backend.server().requests("/valet/listenPick/editPickup").get(0).body.contains("\"pickupBizType\":0"));
        assertEquals(1, backend.server().requests("/valet/listenPick/editPureValet").size());
        assertTrue(DjTest.toasts().contains("成功"));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
    }

    @Test
    public void aTypeWithoutLicenceOrRangeIsNotSaved() throws Exception {
        // Valet type 1 is chosen here with an empty licence list, so the save has no licence to
        // send for it.
        backend.server().answer("/valet/listenPick/query", "{\"valetBizType\":1,\"valetPickDriverLicense\":[],\"pickupDriverMatchType\":1,\"pickupLines\":[]}");
        DjJieDanSetActivity set = open();
        Phone.touch(set, "修改听单");
        // The refusal comes before any request is made, so no settle is needed before checking the
        // toast and the empty edit list.
        assertTrue(DjTest.toasts().contains("请选择代驾听单证件"));
        assertTrue(backend.server().requests("/valet/listenPick/editValet").isEmpty());
    }
}
