/*
 * Feeds RemoteMessage bundles to MyFirebaseMessagingService.onMessageReceived and inspects the
 * NotificationManager shadow. A message that carries a notification becomes notification 101 in
 * the "myFirebaseChannel" channel, with the message's title and body and with auto-cancel set, and
 * that channel exists afterwards. A data-only message posts nothing.
 */
package com.welmefen.easymap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void aMessageWithANotificationBecomesNotification101InItsChannel() {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1"); // the message carries a notification
        data.putString("gcm.n.title", "New deal");
        data.putString("gcm.n.body", "A plot in Block B");
        // Built through Robolectric so the service has a context for getSystemService.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(101);
        assertEquals("myFirebaseChannel", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("myFirebaseChannel"));
        assertEquals("New deal", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A plot in Block B", notification.extras.getString(Notification.EXTRA_TEXT));
        // Masks the flags so that only the auto-cancel bit is compared, whatever other flags are
        // set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
    }

    @Test
    public void aDataOnlyMessageShowsNothing() {
        Bundle data = new Bundle();
        // A custom data key only, with no notification keys in the bundle.
        data.putString("offer", "Block B");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }
}
