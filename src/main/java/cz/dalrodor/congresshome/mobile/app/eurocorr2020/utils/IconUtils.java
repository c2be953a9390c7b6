/*
 * Turns an Icon's type into a drawable resource looked up by name and shows it tinted in an
 * ImageView. setIcon takes its image from getDrawableIcon, then tints it with the icon's own color
 * string, or with a fixed dark grey when there is none.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.ImageView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;

public class IconUtils {

    public static void setIcon(Context context, ImageView imageView, Icon icon) {
        imageView.setImageDrawable(getDrawableIcon(context, icon));
        // A null icon still reaches this check with a null drawable and gets the grey tint;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (icon != null && TextUtils.hasText(icon.getIconColor())) {
            imageView.setColorFilter(Color.parseColor(icon.getIconColor()));
        } else {
            imageView.setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.darkGrey, null));
        }
    }

    public static Drawable getDrawableIcon(Context context, Icon icon) {
        if (icon == null) {
            return null;
        }
        Drawable drawableIcon = null;
        // Icon drawables are looked up by name built from the icon type
        String itemIcon = "ic_" + icon.getIconType() + "_black_24dp";
        // getIdentifier returns 0 when no drawable has that name, so for a type "foo" with no
        // "ic_foo_black_24dp" resource the method returns null instead of failing.
        int drawableResourceId = context.getResources().getIdentifier(itemIcon, "drawable", context.getApplicationContext().getPackageName());
        if (drawableResourceId != 0) {
            drawableIcon = ContextCompat.getDrawable(context, drawableResourceId);
        }
        return drawableIcon;
    }

}
