/*
 * Tests PushService's handling of a data message. Each message is stored in the notifications
 * table that NotificationsActivity lists. A system notification that opens the splash screen is
 * posted only while the enable_notificaiton preference is not false. push() builds a message with
 * text, type and package id, hands it straight to onMessageReceived, and returns every
 * notification the shadow NotificationManager recorded.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ListView;

import app.database.RecipeDao;
import app.model.DialogItem;

import com.belrifen.globalSweet.Activities.NotificationsActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.app.PushService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    List<Notification> push() {
        Map<String, String> data = new HashMap<>();
        data.put("notificationTxt", "New recipe");
        data.put("notificationType", "url_inviteApp");
        data.put("packeg_id", "com.example.other");
        // setupService runs the service's onCreate, and the direct onMessageReceived call skips
        // real message delivery.
        Robolectric.setupService(PushService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void pushedMessageIsStoredListedAndNotified() {
        List<Notification> shown = push();
        assertEquals(1, shown.size());
        // The notification's content PendingIntent wraps an intent aimed at Splash_Screen.
        assertEquals(Splash_Screen.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list_notifications);
        assertEquals(1, list.getAdapter().getCount());
        DialogItem item = (DialogItem) list.getAdapter().getItem(0);
        assertEquals("New recipe", item.getText());
        assertEquals("url_inviteApp", item.getType());
        assertEquals("com.example.other", item.getPackageId());
        // The message carries no date, so the stored item's date must be added when the message is
        // saved.
        assertNotNull(item.getDate());
    }

    @Test
    public void disabledNotificationsStoreWithoutNotifying() {
        // The key is spelled as the app reads it; a corrected spelling would leave notifications
        // turned on.
        TestSupport.prefs().edit().putBoolean("enable_notificaiton", false).commit();
        assertTrue(push().isEmpty());
        // The message is still stored even though no notification was posted.
        assertEquals(1, new RecipeDao(TestSupport.app()).getNotifications().size());
    }
}
