/*
 * Builds the search landing page from three parts: the stored search history, a flow of hot
 * keywords and a ranked list of hot articles. createContentView inflates the layout and then calls
 * initViews, which binds the child views and fills the history from SearchHistoryStore. Only after
 * that does loadHotArticles request hot-search data, so the callback can rely on hotRecomView,
 * hotArticleContainer and hotArticleList already being set. The history section is shown only when
 * stored entries exist, and refreshHistory lets the owner reload it later.
 */
package shanghai.panewsApp.com.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.core.lib.base.BaseFragment;
import m.a.a.r.ApiCallback;
import app.core.lib.search.SearchApi;
import app.core.lib.search.SearchHistoryStore;
import app.core.lib.search.model.HotArticle;
import app.core.lib.search.model.HotSearchData;
import m.a.a.b0.ClickGuard;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.search.HotSearchActivity;
import shanghai.panewsApp.com.search.widgets.SearchHistoryView;
import shanghai.panewsApp.com.search.widgets.SearchHotArticleView;
import shanghai.panewsApp.com.search.widgets.SearchHotRecomView;

public class SearchHistoryFragment extends BaseFragment {

    public View rootView;

    public SearchHistoryView historyView;

    public SearchHotRecomView hotRecomView;
    public RelativeLayout hotArticleContainer;
    public LinearLayout hotArticleList;

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        // rootView must be assigned before initViews, because every lookup there goes through it.
        rootView = inflater.inflate(R.layout.fragment_search_history, container, false);

        initViews();

        loadHotArticles();

        return rootView;
    }

    public final void initViews() {
        historyView = rootView.findViewById(R.id.searchHistoryView);

        hotRecomView = rootView.findViewById(R.id.searchHotRecomView);

        hotArticleContainer = rootView.findViewById(R.id.hotArticlesContainer);

        // The history record entry and the hot article entry below both open HotSearchActivity,
        // and a tap is dropped whenever ClickGuard.isFastClick() returns true.
        rootView.findViewById(R.id.ive_search_record).setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                HotSearchActivity.start(getContext());
            }
        });

        rootView.findViewById(R.id.ive_hot_article).setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                HotSearchActivity.start(getContext());
            }
        });

        hotArticleList = rootView.findViewById(R.id.hotArticleList);

        ArrayList<String> historyData = SearchHistoryStore.getHistory();

        // A null list and an empty list both hide the section with GONE, so it takes no space in
        // the layout.
        if (historyData != null && historyData.size() > 0) {
            historyView.setVisibility(View.VISIBLE);
            historyView.setupView(historyData);
        } else {
            historyView.setVisibility(View.GONE);
        }
    }

    public final void loadHotArticles() {
        SearchApi.getHotSearch(new ApiCallback<HotSearchData>() {
            @Override
            public void onSuccess(HotSearchData result) {
                if (result != null) {
                    // A response with no keywords leaves the keyword flow as it was rather than
                    // clearing it.
                    if (result.keywords.size() > 0) {
                        hotRecomView.setFlowData(result.keywords);
                    }

                    // The getContext() check skips building rows when the fragment no longer has a context,
                    // since each row needs one.
                    if (result.articles.size() > 0 && getContext() != null) {
                        hotArticleContainer.setVisibility(View.VISIBLE);
                        // Old rows are removed first, so a repeated load replaces the list instead
                        // of appending to it.
                        hotArticleList.removeAllViews();

                        // Each row gets its index i as its rank, so the server's order sets the
                        // ranks: index 0 gets the first-rank icon and index 4 shows "5".
                        for (int i = 0; i < result.articles.size(); i++) {
                            SearchHotArticleView hotArticle = new SearchHotArticleView(getContext());
                            HotArticle data = result.articles.get(i);

                            // The last item has no divider
                            hotArticle.bind(data, i, i != result.articles.size() - 1);

                            hotArticleList.addView(hotArticle);
                        }
                    } else {
                        hotArticleContainer.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Unlike initViews, this does not hide an empty history: setupView makes the view visible in
     * every case, and setFlowData then hides only the inner flow.
     */
    public void refreshHistory() {
        historyView.setupView(SearchHistoryStore.getHistory());
    }
}
