package com.elnono.tenants.tenantname.shadows;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test environment, not app code: Resources(AssetManager, DisplayMetrics, Configuration), which the
 * app's own Resources subclasses (LocalizedResources, AppResources) call, keeps
 * ClassLoader.getSystemClassLoader() for inflating class-named drawables. On a device that loader
 * holds the framework; under Robolectric it holds the un-instrumented android-all, so framework
 * drawables such as ProgressBar's AnimationScaleListDrawable fail to inflate ("Class is not a
 * Drawable", robolectric/robolectric#8253). This keeps Robolectric's ShadowResources and only points
 * such resources at the sandbox's loader, as the device's system loader would be.
 */
@Implements(Resources.class)
public class ShadowSubclassedResources extends ShadowResources {
  @RealObject private Resources self;

  @Implementation
  protected void __constructor__(AssetManager assets, DisplayMetrics metrics, Configuration config) {
    Shadow.invokeConstructor(Resources.class, self,
        ClassParameter.from(AssetManager.class, assets),
        ClassParameter.from(DisplayMetrics.class, metrics),
        ClassParameter.from(Configuration.class, config));
    ReflectionHelpers.setField(Resources.class, self, "mClassLoader", Resources.class.getClassLoader());
  }
}
