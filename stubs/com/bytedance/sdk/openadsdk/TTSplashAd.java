// Stand-in for Pangle's ad SDK, an ad service:
// the splash is one solid colour; a tap skips it, else it times over after three seconds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {

    private final View view;

    TTSplashAd(Context context) {
        // A blank coloured view, not an ad; Pangle's splash view shows the loaded creative.
        view = new View(context);
        view.setBackgroundColor(Color.rgb(255, 140, 0));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable timeOver = listener::onAdTimeOver;
        view.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        handler.postDelayed(timeOver, 3000);
    }
}
