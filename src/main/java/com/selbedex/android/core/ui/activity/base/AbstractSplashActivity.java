package com.selbedex.android.core.ui.activity.base;

import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

public abstract class AbstractSplashActivity extends BaseActivity {


    private SplashScreen splashScreen;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Handle the splash screen transition.
        this.splashScreen = SplashScreen.installSplashScreen(this);
        // The splash screen is installed before super.onCreate, which the SplashScreen library
        // requires so the theme switch happens before the window content is set.
        this.splashScreen.setOnExitAnimationListener(this::callOnSplashScreenExit);
        // The splash stays visible while callShouldKeepOnScreen returns true; the condition is
        // polled on frames, so a method that never returns false keeps it showing.
        this.splashScreen.setKeepOnScreenCondition(this::callShouldKeepOnScreen);
        super.onCreate(savedInstanceState);
    }

    /**
     * You need to handle the event after the splash screen is exited.
     * <pre>
     *     you can show some animation,and then obtain the splashScreenViewProvider.getView()
     * and remove this view
     * <pre/>
     * @param splashScreenViewProvider SplashScreenViewProvider
     */
    public abstract void callOnSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider);

    /**
    *you can call API and list a Condition. if complete the Condition ,set keepOnScreen false.
     */
   public abstract  boolean callShouldKeepOnScreen();


}
