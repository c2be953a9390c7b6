/*
 * Registers the app's Glide module and adds no options, so Glide's defaults apply.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class AppModuleGlide extends AppGlideModule {
}
