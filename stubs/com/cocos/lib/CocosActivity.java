// Stand-in for the Cocos engine's activity (the engine is the host and isn't rebuilt):
// once created, it is the activity that GlobalObject and CocosHelper give.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;

public class CocosActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the global activity only; no engine starts here.
        GlobalObject.activity = this;
    }
}
