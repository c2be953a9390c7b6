/*
 * Lists the partner items of one category taken from the arguments, with an optional description
 * card above the list. The adapter is created in onCreate, and its onLoad refreshes the tab
 * caption and the empty notice. A swipe starts SynchronizationService for this category. The
 * fragment listens on the event bus from onCreate to onDestroy: a finished sync of partner items,
 * or any failed sync, stops the spinner, and a failed partner sync also offers a retry snackbar.
 * Pressing the card's button collapses the card, saves the category as clicked in the background,
 * and turns the activity's tab subscription off until the save reports back.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.PartnerItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.animation.AnimationAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ExpandableUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TabLayoutUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnerItemListFragment extends Fragment {

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.info_empty_list)
  LinearLayout infoEmptyList;
  @BindView(R.id.category_card)
  public CardView categoryCard;
  @BindView(R.id.category_text_description)
  public TextView categoryTextDescription;
  @BindView(R.id.refresh_container)
  public SwipeRefreshLayout refreshLayout;

  /**
   * Deserialized from the "category" argument. Its button-clicked flag is changed on this instance
   * and then persisted through the repository.
   */
  PartnerCategory category;
  Bundle arguments;
  /**
   * Lives from onCreate to onDestroy, so it is reused across view recreation.
   */
  PartnerItemListAdapter adapter;

  @Override
  public void onResume() {
    super.onResume();
    // Refreshes the tab caption on each resume, as onLoad does after each load.
    TabLayoutUtils.setTabCaption(getActivity(), category, adapter);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    arguments = getArguments();
    // Requires a PartnerCategory under "category". The rest of the class dereferences it without a
    // null check.
    category = (PartnerCategory) arguments.getSerializable("category");
    adapter = new PartnerItemListAdapter(this, getContext(), category) {
      @Override
      public void onLoad(List<?> data) {
        TabLayoutUtils.setTabCaption(getActivity(), category, adapter);
        // Runs on every load, so the notice follows refreshes: empty data shows it and any item
        // hides it.
        infoEmptyList.setVisibility((data.isEmpty()) ? View.VISIBLE : View.GONE);
      }
    };
    // Registered here and unregistered in onDestroy, so sync events reach the fragment for its
    // whole life, including while its view is destroyed.
    CongresshomeApplication.getEventBus().register(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_partners, container, false);
    ButterKnife.bind(this, view);

    // Example: a null or "" description, or a button already pressed, hides the card, and no
    // button listener is set.
    if (category.getDescription() == null || "".equals(category.getDescription()) || category.getButtonClicked()) {
      categoryCard.setVisibility(View.GONE);
    } else {
      // FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices use the one-argument fromHtml, which
      // parses the same legacy way.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        categoryTextDescription.setText(Html.fromHtml(category.getDescription(),
            Html.FROM_HTML_MODE_LEGACY));
      } else {
        categoryTextDescription.setText(Html.fromHtml(category.getDescription()));
      }
      categoryCard.setVisibility(View.VISIBLE);
      // The button keeps its layout visibility unless the category has a button label.
      if (category.getButton() != null && !category.getButtonClicked()) {
        AppCompatButton button = categoryCard.findViewById(R.id.category_button);
        button.setVisibility(View.VISIBLE);
        button.setText(category.getButton());
        button.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Everything after the click waits for the collapse animation to end.
            ExpandableUtils.collapse(categoryCard, new AnimationAdapter() {
              @Override
              public void onAnimationEnd(Animation animation) {
                // Marked on the in-memory category first, so a view rebuilt later hides the card
                // even before the save finishes. The host activity must implement IHasTabLayout,
                // or the cast below throws ClassCastException.
                category.setButtonClicked(Boolean.TRUE);
                ((IHasTabLayout) getActivity()).tabSubscription(false);
                // The update runs on an IO thread because of subscribeOn and reports back on the
                // main thread. The order of observeOn and subscribeOn in the chain does not change
                // that.
                Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication()
                    .partnerCategoryRepository().update(category))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                      @Override
                      public void accept(Integer count) throws Exception {
                        // The card is set GONE and the tab subscription turned back on only after
                        // the update reports back.
                        categoryCard.setVisibility(View.GONE);
                        ((IHasTabLayout) getActivity()).tabSubscription(true);
                      }
                    });
              }
            });
          }
        });
      }
    }

    infoEmptyList.setVisibility(View.GONE); // this way is empty visible only if adapter data doesn't contain anything

    // refresh container
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        startRefresh();
      }
    });

    // recycler view
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
    recyclerView.setLayoutManager(layoutManager);

    // PaddingItemDecoration needs the LinearLayoutManager set just above.
    recyclerView.addItemDecoration(new PaddingItemDecoration(getActivity()));
    recyclerView.setHasFixedSize(false);
    recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
    // The same adapter instance is reattached each time the view is recreated.
    recyclerView.setAdapter(adapter);

    return view;
  }

  private void startRefresh() {
    // Asks SynchronizationService to sync the partner items of this category only, identified by
    // the ID extra.
    Intent intent = new Intent(getContext(), SynchronizationService.class);
    intent.setAction("SYNC_PARTNER_ITEMS");
    Bundle extra = new Bundle();
    extra.putLong("cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.extra.ID", category.getId());
    intent.putExtras(extra);
    getContext().startService(intent);
    // Turns the spinner on for both the swipe and the snackbar retry. Only the two bus handlers
    // below turn it off.
    refreshLayout.setRefreshing(true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches the adapter from the last bound list before unregistering from the bus.
    recyclerView.setAdapter(null);
    CongresshomeApplication.getEventBus().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSyncFinished(SyncFinished event) {
    // Filters by domain, so syncs of other entity types leave this list and its spinner alone.
    // notifyDataSetChanged rebinds every row from the adapter's current data.
    if (PartnerItem.class.equals(event.getDomain())) {
      adapter.notifyDataSetChanged();
      refreshLayout.setRefreshing(false);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSyncFailed(SyncFailed event) {
    // Stops the spinner for any failed sync, while the snackbar below appears only for the partner
    // domain.
    refreshLayout.setRefreshing(false);
    if (event.getDomain().equals(PartnerItem.class)) {
      // Retry calls startRefresh again, which turns the spinner back on.
      SnackbarUtils.getInstance().showServerConnectionFailed(getActivity(), new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          startRefresh();
        }
      });
    }
  }
}
