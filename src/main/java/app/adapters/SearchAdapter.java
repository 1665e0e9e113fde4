/*
 * Lists menu entries in a list view and filters them by a typed query. The first filtering run
 * copies the current displayed list into allItems, which then serves as the full set. Each run
 * builds its result from allItems, and publishResults swaps it into displayedItems, which getItem
 * and getCount read. getView fills a row from its entry and wires the row click to launchItem and
 * the optional quick button to the entry's quick action.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.TextView;

import app.prefs.menu.MenuItem;
import app.prefs.menu.MenuItems;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.elements.icons.Icon;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends ArrayAdapter<MenuItem> {
	private final SearchFilter filter = new SearchFilter();
	private List<MenuItem> displayedItems;
	private List<MenuItem> allItems;
	private final int layoutId;
	private final Context context;

	public class SearchFilter extends Filter {
		private final Object lock = new Object();

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();

			// Taken once, on the first run, while displayedItems still holds the full menu list,
			// so later narrowed results never shrink the source.
			if (allItems == null) {
				synchronized (lock) {
					allItems = new ArrayList<>(displayedItems);
				}
			}

			if (constraint == null || constraint.length() == 0) {
				synchronized (lock) {
					results.values = allItems;
					results.count = allItems.size();
				}
			} else {
				String searchString = constraint.toString().toLowerCase();

				List<MenuItem> filteredItems = new ArrayList<>();

				for (MenuItem item : allItems) {
					// Matches when the lowercased query occurs anywhere in the item's command
					// string; typing Back looks for back.
					if (item.getCommand().contains(searchString)) {
						filteredItems.add(item);
					}
				}
				results.values = filteredItems;
				results.count = filteredItems.size();
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			if (results.values != null) {
				displayedItems = (List) results.values;
			} else {
				displayedItems = null;
			}
			// An empty result invalidates the list instead of only refreshing it.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

	public SearchAdapter(Context context, int layoutId) {
		super(context, layoutId, MenuItems.getInstance().getItems());
		this.context = context;
		this.layoutId = layoutId;
		displayedItems = MenuItems.getInstance().getItems();
	}

	/**
	 * An item may have an action, an activity, both or neither, and the action runs before the
	 * activity starts. Only Integer, String and Boolean extras are copied onto the intent, and
	 * other values in the bundle are left out.
	 */
	private void launchItem(MenuItem item, View v) {
		if (item.getAction() != null) {
			item.getAction().onAction(item);
		}

		if (item.getActivityClass() != null) {
			Intent intent = new Intent(context, item.getActivityClass());
			Bundle extras = item.getExtras();
			if (extras != null) {
				for (String key : extras.keySet()) {
					Object object = extras.get(key);
					if (object instanceof Integer) {
						intent.putExtra(key, (Integer) object);
					}
					if (object instanceof String) {
						intent.putExtra(key, (String) object);
					}
					if (object instanceof Boolean) {
						intent.putExtra(key, (Boolean) object);
					}
				}
			}
			context.startActivity(intent);
		}
	}

	@Override
	public MenuItem getItem(int position) {
		return displayedItems.get(position);
	}

	@Override
	public int getCount() {
		return displayedItems.size();
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its old views, so the text, icon, button and click listener below
		// are all set again for the new item.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		}

		TextView title = convertView.findViewById(R.id.search_text);
		TextView subtitle = convertView.findViewById(R.id.search_desc);
		Icon icon = convertView.findViewById(R.id.search_icon);
		Button quickAction = convertView.findViewById(R.id.search_contextual_action);

		MenuItem item = getItem(position);

		if (item != null) {
			title.setText(item.getTitle());
			subtitle.setText(item.getSubtitle());
			icon.setIcon(item.getIconRes());
			icon.refresh();

			// Visibility is set both ways because a recycled row may have shown the button for a
			// different item.
			if (item.getQuickAction() != null) {
				quickAction.setVisibility(View.VISIBLE);
				quickAction.setText(item.getQuickLabelRes());
				quickAction.setOnClickListener(v -> item.getQuickAction().onQuickAction(item));
			} else {
				quickAction.setVisibility(View.GONE);
			}

			convertView.setOnClickListener(v -> launchItem(item, v));
		}

		return convertView;
	}
}
