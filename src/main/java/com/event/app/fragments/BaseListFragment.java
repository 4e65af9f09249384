package com.event.app.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ViewAnimator;

import com.event.app.R;
import com.event.app.base.RVGenerator;
import com.event.app.base.interfaces.RecyclerViewInterface;
import com.event.app.callbacks.Callback;
import com.event.app.controllers.API;
import com.event.app.controllers.parsers.BaseParser;
import com.event.app.entities.Filterable;
import com.event.app.viewholders.BaseViewHolder;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * It is a base class of Recycler Fragment extends {@link com.event.app.fragments.BaseFragment}
 */
public abstract class BaseListFragment<T, VH extends BaseViewHolder> extends BaseFragment
		implements RecyclerViewInterface<T, VH>, SearchView.OnQueryTextListener {

	/**
	 * It is {@link android.support.v7.widget.RecyclerView} whose data is loaded via API
	 */
	private RecyclerView recyclerView;

	/**
	 * Generator object create to list out data
	 */
	public RVGenerator<T, VH> rvGenerator;

	public List<T> data;
	public List<T> originalData;

	public ViewAnimator animator;

	public HashMap<String, String> apiParameter;

	/**
	 * Image size of recycler item view .Like as image size to load from thumbnail
	 */
	public ImageSize imageSize = new ImageSize(120, 100);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		data = new ArrayList<>();
		originalData = new ArrayList<>();
		apiParameter = new HashMap<>();
	}

	/**
	 * Binds the recycler view and the animator from the layout and sets up the list.
	 */
	@Override
	public void initView(View view) {
		recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
		animator = (ViewAnimator) view.findViewById(R.id.animator);
		initRecyclerView();
	}

	@Override
	public void setUICallbacks() {

	}

	@Override
	public void updateUI() {
		// Only fetches when nothing is loaded yet. Since the lists are created in onCreate, a
		// rebuilt view reuses the loaded items without another request.
		if (data.size() == 0) {
			getData();
		} else
			animator.setDisplayedChild(1);
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.fragment_with_recycler;
	}

	private void initRecyclerView() {
		LinearLayoutManager llm = new LinearLayoutManager(activity);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(llm);
		// The generator receives the data list, which getData appends to before calling
		// notifyDataSetChanged.
		rvGenerator = new RVGenerator(activity, getListItemLayout(), data) {

			@Override
			public void bindViewHolder(BaseViewHolder holder, Object model, int position) {
				BaseListFragment.this.bindViewHolder((VH) holder, (T) model, position);
			}

			@Override
			public VH getViewHolder(View view, int viewType) {
				return BaseListFragment.this.getViewHolder(view, viewType);
			}
		};
		rvGenerator.setRecyclerViewAdapter(recyclerView);
	}

	/**
	 * Get data.
	 */
	public void getData() {
		API.getInstance(activity).execute(getAPIType(), getAPIParameter(), new Callback<T>() {
			@Override
			public void onSuccess(BaseParser<T> listBaseParser) {
				// Each result is appended to both lists. The adapter shows data, and originalData
				// keeps the unfiltered copy that searches run against.
				data.addAll(listBaseParser.getResult());
				originalData.addAll(listBaseParser.getResult());
				rvGenerator.notifyDataSetChanged();
				// Child 1 shows the list. Child 2 replaces it when the result is empty and is also
				// shown on failure.
				animator.setDisplayedChild(1);
				if (data.size() == 0)
					animator.setDisplayedChild(2);
			}

			@Override
			public void onFailed(String message) {
				animator.setDisplayedChild(2);
			}
		});
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	/**
	 * Gets the model from data of adapter by provided position .
	 *
	 * @param postition --- model position
	 * @return the model by position
	 */
	public T getItem(int postition) {
		return data.get(postition);
	}

	/**
	 * Filter the model list by provided query
	 *
	 * @param models List of model
	 * @param query  String which need to search
	 * @return new model list hold the result which search
	 */
	private List<T> filter(List<T> models, String query) {
		// Both sides are lowercased, so matching ignores case. A null query would throw here.
		query = query.toLowerCase();

		final List<T> filteredModelList = new ArrayList<>();
		for (T model : models) {
			// Models that are not Filterable never match. An empty query matches every Filterable
			// model, since any string contains "".
			if (model instanceof Filterable) {
				String text = ((Filterable) model).getConstraint().toLowerCase();
				if (text.contains(query)) {
					filteredModelList.add(model);
				}
			}
		}
		return filteredModelList;
	}

	//SearchView OnQueryText OnSubmit method are not important

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Filters originalData rather than data, so clearing or widening the query can bring back
		// items that an earlier, narrower query hid.
		final List<T> filteredModelList = filter(originalData, newText);
		rvGenerator.getAdapter().animateTo(filteredModelList);
		// Jumps to the top so the first match is visible after filtering.
		recyclerView.scrollToPosition(0);
		return true;
	}

	public void refreshList() {
		// Guards calls made before initView has built the generator.
		if (rvGenerator != null)
			rvGenerator.notifyDataSetChanged();
	}

	/**
	 * Gets {@link android.support.v7.widget.RecyclerView}.
	 *
	 * @return the recycler view
	 */
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	/**
	 * Gets the layout id of list item
	 *
	 * @return the list item layout id of the list item
	 */
	public abstract int getListItemLayout();

	/**
	 * Gets the HashMap object for API of recycler list.
	 *
	 * @return the a HashMap object from it get the parameter of it
	 */
	public abstract HashMap<String, String> getAPIParameter();

	/**
	 * Gets Type Id of api for  the recycler list.
	 *
	 * @return the a int which is id of api type to perform current api request
	 */
	public abstract int getAPIType();

}
