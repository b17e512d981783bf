package com.welmefen.easymap;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import compat.NotificationBuilder;
import compat.NotificationManagerHelper;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class MyFirebaseMessagingService extends FirebaseMessagingService {
   @Override
   public void onMessageReceived(RemoteMessage message) {
      super.onMessageReceived(message);
      String title = message.getNotification().getTitle();
      String body = message.getNotification().getBody();

       NotificationBuilder builder = new NotificationBuilder(this, "myFirebaseChannel");
       // The small icon is set on the underlying notification directly rather than through a
       // builder method.
       builder.notification.icon = R.drawable.ic_notification;
       builder.setContentTitle(title);
       builder.setContentText(body);
       // Auto-cancel removes the notification once the user taps it.
       builder.setAutoCancel(true);
       NotificationManagerHelper manager = new NotificationManagerHelper(this);
       Notification notification = builder.build();
       Bundle extras = notification.extras;
       // Notifications flagged for the side channel are handed to it instead of the system manager
       if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
           NotificationManagerHelper.NotifyTask task =
                   new NotificationManagerHelper.NotifyTask(getPackageName(), 101, null, notification);
           // The lock makes sure only one side channel manager is ever created when messages
           // arrive on several threads.
           synchronized (NotificationManagerHelper.lock) {
               if (NotificationManagerHelper.sideChannelManager == null) {
                   NotificationManagerHelper.sideChannelManager =
                           new NotificationManagerHelper.SideChannelManager(getApplicationContext());
               }
               NotificationManagerHelper.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
           }
           // Clears any notification already posted with id 101 so it does not remain alongside
           // the one sent through the side channel.
           manager.notificationManager.cancel(null, 101);
       } else {
           manager.notificationManager.notify(null, 101, notification);
       }
   }
}
