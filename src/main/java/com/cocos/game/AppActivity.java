/*
 * The launch activity: once the engine activity has set itself up, it starts each bundled SDK
 * through SDKWrapper.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;
import com.cocos.service.SDKWrapper;

public class AppActivity extends CocosActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.shared().init(this);
    }
}
