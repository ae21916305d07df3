package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player activity, which is not rebuilt here: a plain Activity, so that the
 * project's own activity can be created and run without the Unity engine.
 */
public class UnityPlayerActivity extends Activity {
}
