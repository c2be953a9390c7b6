// Stand-in for recyclerview-animators' jp.wasabeef.recyclerview.animators.FadeInDownAnimator (the served versions do not fit
// RecyclerView 28): a DefaultItemAnimator whose added items fade in while sliding down from a quarter of their height.
package jp.wasabeef.recyclerview.animators;

import android.animation.ObjectAnimator;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FadeInDownAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean result = super.animateAdd(holder);
        holder.itemView.setTranslationY(-holder.itemView.getHeight() * .25f);
        return result;
    }

    @Override
    public void onAddStarting(RecyclerView.ViewHolder item) {
        ObjectAnimator.ofFloat(item.itemView, View.TRANSLATION_Y, 0).setDuration(getAddDuration()).start();
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item) {
        item.itemView.setTranslationY(0);
    }
}
