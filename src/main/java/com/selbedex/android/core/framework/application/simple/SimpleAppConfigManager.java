/*
 * Default config manager with the care mode always off, which pins the font scale to 1 in
 * reconfigured contexts.
 */
package com.selbedex.android.core.framework.application.simple;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.selbedex.android.core.framework.application.manager.AppConfigManager;

import java.util.Optional;

public class SimpleAppConfigManager implements AppConfigManager {

    @Override
    public void updateCareModel(boolean openState) {
        // ignore
    }

    @Override
    public boolean whetherCareModel() {
        return false;
    }

    /**
     * Example: with a system font scale of 1.3, the returned wrapper's resources use 1.0, so sp
     * text sizes are not enlarged; a null context or missing resources gives null.
     */
    @Override
    public Context updateResourceConfig(Context context) {
        if (context == null) {
            return null;
        }
        return Optional.ofNullable(context.getResources())
                .map(Resources::getConfiguration)
                .map(configuration -> {
                    configuration.fontScale = 1;
                    return context.createConfigurationContext(configuration);
                }).map(ContextWrapper::new).orElse(null);
    }
}
