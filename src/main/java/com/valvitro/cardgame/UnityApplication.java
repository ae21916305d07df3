/*
 * Empty Application subclass; the process-wide object adds no behavior.
 */
package com.valvitro.cardgame;

import android.app.Application;

public class UnityApplication extends Application{
}
