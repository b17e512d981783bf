package com.welmefen.easymap;

import android.annotation.SuppressLint;
import android.app.Notification;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class MyFirebaseMessagingService extends FirebaseMessagingService {
   @Override
   public void onMessageReceived(RemoteMessage message) {
      super.onMessageReceived(message);
      // A data-only message carries no notification to show.
      if (message.getNotification() == null) return;
      String title = message.getNotification().getTitle();
      String body = message.getNotification().getBody();

       NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "myFirebaseChannel");
       builder.setSmallIcon(R.drawable.ic_notification);
       builder.setContentTitle(title);
       builder.setContentText(body);
       // Auto-cancel removes the notification once the user taps it.
       builder.setAutoCancel(true);
       NotificationManagerCompat manager = NotificationManagerCompat.from(this);
       Notification notification = builder.build();
       // The builder names this channel, so it must exist before notifying on Android 8 and later.
       manager.createNotificationChannel(new NotificationChannelCompat.Builder("myFirebaseChannel",
               NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Notifications").build());
       // Notifications flagged for the side channel are handed to it instead of the system manager
       manager.notify(null, 101, notification);
   }
}
