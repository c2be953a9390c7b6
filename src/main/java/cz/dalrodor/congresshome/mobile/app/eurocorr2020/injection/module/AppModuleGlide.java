package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import com.bumptech.glide.module.AppGlideModule;

public final class AppModuleGlide extends AppGlideModule {
}
