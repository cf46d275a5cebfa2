package com.onesignal.notifications.activities

import android.app.Activity

/** Plays OneSignal's notification-open activity (OneSignal is not in this build), by the name the SDK looks for. */
class NotificationOpenedActivity : Activity()
