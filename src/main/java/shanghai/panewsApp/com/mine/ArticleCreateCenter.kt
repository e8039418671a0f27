/*
 * Opened through launch with a user id, the screen shows a list backed by a local ArrayList and
 * fills it from one request. The request looks up that owner's columns, takes the first column's
 * id and loads its articles, copying id, title and time into ArticleData for ArticleBinder. With
 * no column the result is an empty list, which still counts as a success and shows the empty view.
 */
package shanghai.panewsApp.com.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.model.article.ArticleData
import lib.app.core.adapter.ItemPickerAdapterHelper
import lib.app.core.adapter.ItemViewBinder
import m.a.a.o.x0.ArticleBinder
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider
import shanghai.panewsApp.com.R
import shanghai.panewsApp.com.base.BaseActivity
import shanghai.panewsApp.com.widgets.CommonTopLayout

/** A columnist's creator centre: the articles of the column the user owns. */
class ArticleCreateCenter : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_center)
        findViewById<CommonTopLayout>(R.id.create_center_top).apply {
            setTitleContent(getString(R.string.my_lable_creator))
            backRoot.setOnClickListener { finishWithAnimation(this@ArticleCreateCenter) }
        }
        // The adapter keeps this list, so onSuccess adds to it and notifies instead of setting a
        // new adapter.
        val articles = ArrayList<ArticleData>()
        val list = findViewById<RecyclerView>(R.id.history_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : ItemPickerAdapterHelper<ArticleData>(articles) {
                override fun getBinderClass(item: Any?, position: Int): Class<out ItemViewBinder> = ArticleBinder::class.java
            }
        }
        call(object : ApiCallback<List<ArticleData>>() {
            override fun onSuccess(data: List<ArticleData>) {
                articles.addAll(data)
                list.adapter?.notifyDataSetChanged()
                // This is checked only after a successful load, so while loading or after a
                // failure the empty view stays as the layout sets it.
                findViewById<View>(R.id.history_empty).visibility = if (articles.isEmpty()) View.VISIBLE else View.GONE
            }
        }) {
            val api = ApiServiceProvider.getApiService()
            // Only the first column is used; a user with several sees just that one's articles.
            val column = api.getColumnList(ownerId = intent.getStringExtra("user_id")).firstOrNull()?.id
            if (column == null) emptyList() else api.getMyColumnList(column).map {
                ArticleData().apply {
                    id = it.id
                    title = it.title
                    time = it.time
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, userId: String) {
            val intent = Intent(context, ArticleCreateCenter::class.java).putExtra("user_id", userId)
            // Starting an activity from a non-Activity context needs a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
