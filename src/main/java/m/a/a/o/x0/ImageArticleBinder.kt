/*
 * Extends the article row by showing its picture, loaded as a cover.
 */
package m.a.a.o.x0

import android.view.View
import android.widget.ImageView
import app.shared.core.model.article.ArticleData
import m.a.a.b0.ImageLoader
import shanghai.panewsApp.com.R

/** An article row with its picture beside the title. */
class ImageArticleBinder : ArticleBinder() {
    override fun bind(item: Any?, position: Int) {
        // Must run first: the parent's bind hides the picture, which this bind then shows again.
        super.bind(item, position)
        val image = itemView.findViewById<ImageView>(R.id.article_image)
        image.visibility = View.VISIBLE
        ImageLoader.loadCover((item as ArticleData).imageUrl, image)
    }
}
