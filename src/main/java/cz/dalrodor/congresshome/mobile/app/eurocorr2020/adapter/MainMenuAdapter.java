package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.support.ExpandableRecyclerParentWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.support.ExpandableRecyclerAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.MainMenuItemDividerViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.MainMenuItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.MainMenuSubitemDividerViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.MainMenuSubitemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.ExpandableRecyclerChildViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.ExpandableRecyclerParentViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.sync.FinishSyncMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.sync.StartSyncMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.MenuHierarchy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MainMenuAdapter extends
		ExpandableRecyclerAdapter<MenuHierarchy, MainMenuItemViewHolder, MainMenuSubitemViewHolder> {

	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_ID = "id";
	private static final int VIEW_TYPE_NORMAL = 0;

	Context context;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

	private LayoutInflater mInflator;
	private MenuItem activeMenuItem;

	public MainMenuAdapter(Context context, List<MenuHierarchy> list){
		super(list);
		this.context = context;
		mInflator = LayoutInflater.from(context);

        createListenerForMenuItems();

        // register to event bus
		CongresshomeApplication.getEventBus().register(this);
	}

	@Override
	public RecyclerView.ViewHolder onCreateParentViewHolder(ViewGroup viewGroup, int viewType) {
		View itemView;
		ExpandableRecyclerParentViewHolder viewholder = null;
		switch (viewType) {
			case VIEW_TYPE_NORMAL:
				itemView = mInflator.inflate(R.layout.viewholder_main_menu_item, viewGroup, false);
				viewholder = new MainMenuItemViewHolder(this, itemView);
				break;
			case 2:
				itemView = mInflator.inflate(R.layout.viewholder_main_menu_item_divider, viewGroup, false);
				viewholder = new MainMenuItemDividerViewHolder(this, itemView);
				break;
		}
		return viewholder;
	}

	@Override
	public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
		View itemView;
		ExpandableRecyclerChildViewHolder viewholder = null;
		switch (viewType) {
			case 1:
				itemView = mInflator.inflate(R.layout.viewholder_main_menu_subitem, viewGroup, false);
				viewholder = new MainMenuSubitemViewHolder(this, itemView);
				break;
			case 3:
				itemView = mInflator.inflate(R.layout.viewholder_main_menu_subitem_divider, viewGroup, false);
				viewholder = new MainMenuSubitemDividerViewHolder(this, itemView);
				break;
		}
		return viewholder;
	}

	@Override
	public void onBindParentViewHolder(RecyclerView.ViewHolder viewHolder, int i, MenuHierarchy menuHierarchy) {
		if(viewHolder instanceof MainMenuItemViewHolder){
			MainMenuItemViewHolder mainMenuItemViewHolder = (MainMenuItemViewHolder) viewHolder;
			mainMenuItemViewHolder.bind(menuHierarchy);
		} else if(viewHolder instanceof MainMenuItemDividerViewHolder){
			MainMenuItemDividerViewHolder mainMenuItemDividerViewHolder = (MainMenuItemDividerViewHolder) viewHolder;
			mainMenuItemDividerViewHolder.bind(menuHierarchy);
		}
	}

	@Override
	public void onBindChildViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object menuItem) {
		if(viewHolder instanceof MainMenuSubitemViewHolder){
			MainMenuSubitemViewHolder childViewHolder = (MainMenuSubitemViewHolder) viewHolder;
			childViewHolder.bind((MenuItem) menuItem);
		} else if(viewHolder instanceof MainMenuSubitemDividerViewHolder){
			MainMenuSubitemDividerViewHolder childViewHolder = (MainMenuSubitemDividerViewHolder) viewHolder;
			childViewHolder.bind((MenuItem) menuItem);
		}
	}

	@Override
	public int getItemViewType(int position) {
		Object listItem = getListItem(position);
		if (listItem instanceof ExpandableRecyclerParentWrapper) {
			MenuHierarchy recipe = (MenuHierarchy) ((ExpandableRecyclerParentWrapper) listItem).getParentListItem();
			if (recipe.getItem().getMenuType() != null && MenuType.divider.equals(recipe.getItem().getMenuType()))
				return 2;
			else
				return VIEW_TYPE_NORMAL;
		} else if (listItem instanceof MenuItem) {
			MenuItem item = (MenuItem)listItem;
			if (item.getMenuType() != null && MenuType.divider.equals(item.getMenuType()))
				return 3;
			else
				return VIEW_TYPE_NORMAL + 1;

		}
		return super.getItemViewType(position);
	}

	public MenuHierarchy getItemFromList(Long id) {
		MenuItem tmp = new MenuItem();
		tmp.setId(id);
		MenuHierarchy tmpHier = new MenuHierarchy();
		tmpHier.setItem(tmp);

		int indexList = this.getParentItemList().indexOf(tmpHier);

		if(indexList < 0 ){
			return null;
		}

		return this.getParentItemList().get(indexList);
	}

	public int getItemIndex(MenuHierarchy item){
		return this.getParentItemList().indexOf(item);
	}

	public MenuItem getSubitemFromList(List<MenuItem> list, Long id) {
		MenuItem tmp = new MenuItem();
		tmp.setId(id);

		int indexList = list.indexOf(tmp);

		if(indexList < 0 ){
			return null;
		}

		return list.get(indexList);
	}

	public int getSubitemIndex(List<MenuItem> list, MenuItem item){
		return list.indexOf(item);
	}


	private void createListenerForMenuItems() {
        // get active menu hierarchy
        Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication()
                .menuItemRepository().getHierarchy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MenuHierarchy>>() {
                    @Override
                    public void accept(List<MenuHierarchy> newHierarchy) throws Exception {
                        //compare changes
                        final List<MenuHierarchy> oldHierarchy = getParentItemList();

                        // create list of hierarchies to remove
                        List<MenuHierarchy> listToRemove = new ArrayList<MenuHierarchy>();
                        listToRemove.addAll(oldHierarchy);
                        listToRemove.removeAll(newHierarchy);

                        for(MenuHierarchy remove : listToRemove){
                            notifyParentItemRemoved(getItemIndex(remove));
                            getParentItemList().remove(remove);
                        }

                        if(newHierarchy.size() > 1) {
                            // go through new list of hierarchies, insert new ones and update existing ones
                            for (MenuHierarchy mItem : newHierarchy) {
                                if (!oldHierarchy.contains(mItem)) {
                                    getParentItemList().add(mItem.getItem().getSequence().intValue() - 1, mItem);
                                    notifyParentItemInserted(getItemIndex(mItem));
                                } else {

                                    // find old hierarchy
                                    MenuHierarchy oldItem = getItemFromList(mItem.getItem().getId());
                                    int hierarchyIndex = getItemIndex(oldItem);

                                    if (oldItem != null) {
                                        //update children
                                        List<MenuItem> oldChildren = oldItem.getChildren();
                                        List<MenuItem> newChildren = mItem.getChildren();

                                        // find the position of the expanded parent in the displayed list
                                        int oldIndex = -1;
                                        int idx = 0;
                                        for (Object o : mItemList) {
                                            if (o instanceof ExpandableRecyclerParentWrapper) {
                                                ExpandableRecyclerParentWrapper wrapper = (ExpandableRecyclerParentWrapper) o;
                                                MenuHierarchy m = (MenuHierarchy)wrapper.getParentListItem();
                                                if (wrapper.isExpanded() && m.equals(mItem)) {
                                                    oldIndex = idx;
                                                    break;
                                                }
                                            }
                                            idx++;
                                        }

                                        if (oldIndex > 0) {
                                            List<?> openedItemGroup = mItemList.subList(oldIndex + 1, oldIndex + 1 + oldChildren.size());
                                            List<MenuItem> newOpenedItemGroup = new ArrayList<>();
                                            for(Object m : openedItemGroup){
                                                newOpenedItemGroup.add((MenuItem) m);
                                            }
                                            oldChildren.clear();
                                            // update old item
                                            oldChildren.addAll(newOpenedItemGroup);
                                        }

                                        // remove deleted children
                                        List<MenuItem> listToRemoveChildren = new ArrayList<MenuItem>();
                                        listToRemoveChildren.addAll(oldChildren);
                                        listToRemoveChildren.removeAll(newChildren);

                                        for(MenuItem remove : listToRemoveChildren){
                                            notifyChildItemRemoved(hierarchyIndex, remove.getSequence().intValue() - 1);
                                            oldChildren.remove(remove);
                                        }

                                        // add new children
                                        if(!newChildren.isEmpty()){
                                            for (MenuItem item : newChildren) {
                                                if (!oldChildren.contains(item)) {
                                                    oldChildren.add(item.getSequence().intValue() - 1, item);
                                                    notifyChildItemInserted(hierarchyIndex, item.getSequence().intValue() - 1 );
                                                } else {
                                                    MenuItem oldChild = getSubitemFromList(oldChildren, item.getId());
                                                    int childIndex = getSubitemIndex(oldChildren, item);
                                                    if (!(oldChild.getSequence().intValue() == item.getSequence().intValue()) ||
                                                            !(oldChild.getUpdatedOn() == null || oldChild.getUpdatedOn().compareTo(item.getUpdatedOn()) == 0)) {
                                                        oldChildren.set(childIndex, item);
                                                        notifyChildItemChanged(hierarchyIndex, childIndex );
                                                    }

                                                }
                                            }

                                            List<MenuItem> childCopies = new ArrayList<MenuItem>();
                                            childCopies.addAll(mItem.getChildren());
                                            int posChild = 0;
                                            for (MenuItem childItem : childCopies) {
                                                int currIndex = getSubitemIndex(oldChildren, childItem);
                                                // update order
                                                if (currIndex != posChild) {
                                                    Collections.swap(oldChildren, currIndex, posChild);
                                                    notifyChildItemMoved(hierarchyIndex, currIndex, posChild);
                                                }
                                                posChild++;
                                            }
                                        }

                                    }

                                    // update parents
                                    if (!(oldItem.getItem().getSequence().intValue() == mItem.getItem().getSequence().intValue()) ||
                                            !(oldItem.getItem().getUpdatedOn() == null || oldItem.getItem().getUpdatedOn().compareTo(mItem.getItem().getUpdatedOn()) == 0)) {
                                        oldHierarchy.set(hierarchyIndex, mItem);
                                        notifyParentItemChanged(hierarchyIndex);
                                    }
                                }

                            }
                        }


                        List<MenuHierarchy> hierCopies = new ArrayList<MenuHierarchy>();
                        hierCopies.addAll(newHierarchy);

                        int pos = 0;
                        // swap positions of data elements
                        for (MenuHierarchy mItem : hierCopies) {
                            int currIndex = getItemIndex(mItem);
                            if (currIndex != pos) {
                                Collections.swap(oldHierarchy, currIndex, pos);

                                notifyParentItemMoved(currIndex, pos);

                            }
                            pos++;
                        }


                        //update badge count for all menu items
                        Iterator<MenuHierarchy> it2 = oldHierarchy.iterator();
                        while (it2.hasNext()){
                            MenuHierarchy menuHierarchy = it2.next();

                            resolveLauncher(menuHierarchy, menuHierarchy.getItem(), true);

                            // menu childs
                            Iterator<MenuItem> menuItems = menuHierarchy.getChildItemList().iterator();
                            while (menuItems.hasNext()){
                                MenuItem menuItem = menuItems.next();
                                resolveLauncher(menuHierarchy, menuItem, false);
                            }
                        }

                        ActiveMenuItem activeMenu = new ActiveMenuItem(activeMenuItem);
                        onSetActiveMenu(activeMenu);
                    }
                });

        compositeDisposable.add(disposable);
    }

    @Subscribe
    public void onStartSyncMenu(StartSyncMenuItem event){
        compositeDisposable.clear();
    }

    @Subscribe
    public void onFinishSyncMenu(FinishSyncMenuItem event){
        createListenerForMenuItems();
    }


    protected void resolveLauncher(final MenuHierarchy menuHierarchy, final MenuItem menuItem, final boolean parent){

        switch (menuItem.getMenuType()){
            case messages:
                // count total messages and set badge
                Disposable messageBadgeTotal = CongresshomeApplication.getComponentCongresshomeApplication()
                        .messageItemRepository().countForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeTotal(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(messageBadgeTotal);

                // count total messages that are not read and set badge
                Disposable messageBadgeUnread = CongresshomeApplication.getComponentCongresshomeApplication()
                        .messageItemRepository().countUnreadForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeUnread(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(messageBadgeUnread);
                break;
            case lists: {
                // count total list items and set badge
                Disposable listBadgeTotal = CongresshomeApplication.getComponentCongresshomeApplication()
                        .listItemRepository().countForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeTotal(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(listBadgeTotal);

                // count unread list items and set badge
                Disposable listBadgeUnread = CongresshomeApplication.getComponentCongresshomeApplication()
                        .listItemRepository().countUnreadForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeUnread(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(listBadgeUnread);
                }
                break;
            case galleries:
                // count total list items and set badge
                Disposable galleriesBadgeTotal = CongresshomeApplication.getComponentCongresshomeApplication()
                        .listItemRepository().countForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeTotal(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(galleriesBadgeTotal);

                // count unread list items and set badge
                Disposable galleriesBadgeUnread = CongresshomeApplication.getComponentCongresshomeApplication()
                        .listItemRepository().countUnreadForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeUnread(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(galleriesBadgeUnread);
                break;
            case information: {
                // count total info items and set badge
                Disposable informationBadgeTotal = CongresshomeApplication.getComponentCongresshomeApplication()
                        .infoItemRepository().countForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeTotal(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(informationBadgeTotal);

                // count unread info items and set badge
                Disposable informationBadgeUnread = CongresshomeApplication.getComponentCongresshomeApplication()
                        .infoItemRepository().countUnreadForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeUnread(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(informationBadgeUnread);
                }
                break;
            case surveys: {
                // count total survey items and set badge
                Disposable surveysBadgeTotal = CongresshomeApplication.getComponentCongresshomeApplication()
                        .surveyItemRepository().countForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeTotal(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(surveysBadgeTotal);

                // count unread survey items and set badge
                Disposable surveysBadgeUnread = CongresshomeApplication.getComponentCongresshomeApplication()
                        .surveyItemRepository().countUnreadForMenuItem(menuItem.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long messagesTotal) throws Exception {
                                menuItem.setBadgeUnread(messagesTotal);

                                if(parent) {
                                    // update item in the top level
                                    notifyParentItemChanged(getItemIndex(menuHierarchy));
                                } else {
                                    // notify item in the child list
                                    notifyChildItemChanged(getItemIndex(menuHierarchy), getSubitemIndex(menuHierarchy.getChildItemList(), menuItem));
                                }
                            }
                        });
                compositeDisposable.add(surveysBadgeUnread);
                break;
            }
            default:
                break;
        }

    }

    @Subscribe
    public void onSetActiveMenu(ActiveMenuItem event) {
		if(event.isClear()) {
			for(MenuHierarchy item : getParentItemList()){
				if(item.getItem().isActive()){
					item.getItem().setActive(false);
					notifyParentItemChanged(getItemIndex(item));
				}
				for(MenuItem childItem : item.getChildItemList()){
					if(childItem.isActive()) {
						childItem.setActive(false);
						notifyChildItemChanged(getItemIndex(item), getSubitemIndex(item.getChildItemList(), childItem));
					}
				}
			}
		} else if(event.isDoHome()) {
            for (MenuHierarchy item : getParentItemList()) {
                if (MenuType.home.equals(item.getItem().getMenuType())) {
                    item.getItem().setActive(true);
                    this.activeMenuItem = item.getItem();
                    notifyParentItemChanged(getItemIndex(item));
                } else {
                    if (item.getItem().isActive()) {
                        item.getItem().setActive(false);
                        notifyParentItemChanged(getItemIndex(item));
                    }
                }
                for (MenuItem childItem : item.getChildItemList()) {
                    if (MenuType.home.equals(childItem.getMenuType())) {
                        childItem.setActive(true);
                        this.activeMenuItem = childItem;
                        notifyChildItemChanged(getItemIndex(item), getSubitemIndex(item.getChildItemList(), childItem));
                    } else {
                        if (childItem.isActive()) {
                            childItem.setActive(false);
                            notifyChildItemChanged(getItemIndex(item), getSubitemIndex(item.getChildItemList(), childItem));
                        }
                    }
                }
            }
        } else {
			this.activeMenuItem = event.getMenuItem() != null ? event.getMenuItem() : this.activeMenuItem;

			for(MenuHierarchy item : getParentItemList()){
				if(activeMenuItem != null) {
					if (item.getItem().getId().equals(activeMenuItem.getId())) {
						item.getItem().setActive(true);
						notifyParentItemChanged(getItemIndex(item));
					} else {
						if (item.getItem().isActive()) {
							item.getItem().setActive(false);
							notifyParentItemChanged(getItemIndex(item));
						}
					}
				}
				for(MenuItem childItem : item.getChildItemList()){
					if(activeMenuItem != null) {
						if (childItem.getId().equals(activeMenuItem.getId())) {
							childItem.setActive(true);
							notifyChildItemChanged(getItemIndex(item), getSubitemIndex(item.getChildItemList(), childItem));
						} else {
							if (childItem.isActive()) {
								childItem.setActive(false);
								notifyChildItemChanged(getItemIndex(item), getSubitemIndex(item.getChildItemList(), childItem));
							}
						}
					}
				}
			}
		}
	}

}
