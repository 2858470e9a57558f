// Stand-in for Cocos Creator's CocosActivity, the engine's host activity. The engine itself (the
// GL view and the game's script) is not here: this is a plain Activity.
package com.cocos.lib;

import android.app.Activity;

/**
 * A plain Activity here; Cocos's CocosActivity also starts the engine, its GL surface and the
 * game's script.
 */
public class CocosActivity extends Activity {
}
