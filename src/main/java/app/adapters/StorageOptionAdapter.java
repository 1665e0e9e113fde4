/*
 * Shows storage locations as a single-choice list of radio rows, each with a footer giving used
 * and total size and a usage bar. Only one row is checked at a time: initialPosition until the
 * first tap, then the tapped row. A tap records the position, reports it to the listener and
 * rebinds every row, so the previous check clears.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.elements.selectables.ValueRadioButton;
import com.beldeza.customrommanager.filemanager.FileSizes;

import java.util.List;

public class StorageOptionAdapter extends RecyclerView.Adapter<StorageOptionAdapter.StorageOptionViewHolder> {
	private final Context context;
	private final List<StorageOption> options;
	private final StorageSelectListener listener;
	private final int initialPosition;
	/**
	 * Stays -1 until a tap, and -1 matches no row, so before any tap only initialPosition shows as
	 * checked.
	 */
	private int checkedPosition = -1;
	/**
	 * initialPosition is checked until the first tap; after that only checkedPosition decides.
	 */
	private boolean pendingInitialCheck = true;

	public StorageOptionAdapter(Context context, List<StorageOption> options, int initialPosition, StorageSelectListener listener) {
		this.context = context;
		this.options = options;
		this.initialPosition = initialPosition;
		this.listener = listener;
	}

	public static class StorageOption {
		final String title;
		final String description;
		final long totalBytes;
		final long usedBytes;
		final int iconRes;

		public StorageOption(int iconRes, String title, String description, long totalBytes, long usedBytes) {
			this.iconRes = iconRes;
			this.title = title;
			this.description = description;
			this.totalBytes = totalBytes;
			this.usedBytes = usedBytes;
		}
	}

	public interface StorageSelectListener {
		void onSelected(int position);
	}

	class StorageOptionViewHolder extends RecyclerView.ViewHolder {
		final ValueRadioButton optionView;

		StorageOptionViewHolder(View itemView) {
			super(itemView);
			optionView = itemView.findViewById(R.id.storageOptionItem);
			optionView.setOnClickListener(v -> onOptionClick(v));
		}

		private void onOptionClick(View v) {
			checkedPosition = getAdapterPosition();
			pendingInitialCheck = false;
			// The listener is called on every tap with no null check, so the constructor must be
			// given one.
			listener.onSelected(checkedPosition);
			// Rebinds all rows because the previously checked row may be anywhere in the list.
			notifyDataSetChanged();
		}
	}

	@Override
	public void onBindViewHolder(StorageOptionViewHolder holder, int position) {
		StorageOption option = options.get(position);
		holder.optionView.setTitle(option.title);
		holder.optionView.setDescription(option.description);
		holder.optionView.setIcon(option.iconRes);
		// A holder gets its footer on its first bind; each bind fills it with its option's sizes.
		if (holder.optionView.findViewById(R.id.sizeDesc) == null) {
			holder.optionView.addView(View.inflate(context, R.layout.layout_storage_option_item_footer, null));
		}
		TextView sizeDesc = holder.optionView.findViewById(R.id.sizeDesc);
		ProgressBar progressBar = holder.optionView.findViewById(R.id.progress);
		sizeDesc.setText(FileSizes.format(option.usedBytes) + "/" + FileSizes.format(option.totalBytes));
		// Gives the used share as a whole percent, rounded down: 30 used of 120 total gives 25. A
		// total of 0 gives 0, so no division by zero happens.
		long progress = option.totalBytes == 0 ? 0 : (option.usedBytes * 100L) / option.totalBytes;
		progressBar.setProgress((int) progress);
		// Set on every bind, to false as well as true, because a recycled holder keeps the checked
		// state of its last row.
		holder.optionView.setChecked(checkedPosition == position);
		if (pendingInitialCheck && position == initialPosition) {
			holder.optionView.setChecked(true);
		}
	}

	@Override
	public StorageOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new StorageOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_storage_option_item, parent, false));
	}

	@Override
	public int getItemCount() {
		return options.size();
	}
}
