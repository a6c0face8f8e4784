/*
 * RecyclerView adapter that lists news items with an optional date header, time and headline, plus
 * an optional extra last row that asks for previous news. setData and setCountSize change the held
 * list, and getItemCount and getItemViewType then decide whether the extra row exists.
 * onBindViewHolder fills either a news row or the extra row. Taps on either kind of row go to the
 * listener set through setNewsViewAdapterListener.
 */
package com.evrozo.mobile.newslibrary.ui.news

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.framework.util.DateUtils
import com.belmenex.dumrul.rest.models.news.News

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class NewsViewAdapter(
    private var pageSize: Int,
    private val resourceManager: NewsViewResourceManager,
    private var useDateHeader: Boolean,
    private var datePattern: String,
    private var displayPager: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var newsLists = ArrayList<News>()
    private var listener: NewsViewAdapterListener? = null

    companion object {
        const val TYPE_NEWS = 0
        const val TYPE_PREVIOUS = 1
    }

    /**
     * Uses the configured datePattern with the tr-TR locale, so month and day names come out in
     * Turkish. A new formatter is built on every call.
     */
    private fun formatDate(timestamp: Long): String? {
        val resultDate = Date(timestamp)
        val sdf = SimpleDateFormat(datePattern, Locale("tr", "TR"))
        return sdf.format(resultDate)
    }

    private fun formatTime(timestamp: Long): String {
        val resultDate = Date(timestamp)
        val sdf = SimpleDateFormat("HH:mm", Locale("tr", "TR"))
        return sdf.format(resultDate)
    }

    /**
     * The previous-news row is counted only when the list is at least one page long and
     * displayPager is on. For example, pageSize 20 with 20 items gives 21 rows, and the row at
     * position 20 is TYPE_PREVIOUS.
     */
    override fun getItemCount(): Int {
        var count = newsLists.size
        if (count >= pageSize && displayPager) {
            count += 1
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return if (newsLists.size >= pageSize && position == newsLists.size && displayPager) {
            TYPE_PREVIOUS
        } else {
            TYPE_NEWS
        }
    }

    /**
     * Returns null for positions past the list, which includes the previous-news row.
     */
    open fun getNewsItem(position: Int): News? = if (newsLists.size <= position) null else newsLists[position]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Every holder is cast to NewsViewAdapterViewHolder, so holders for both row types must
        // extend it or binding throws a ClassCastException.
        val mainRow = holder as NewsViewAdapterViewHolder
        val type = mainRow.itemViewType
        if (type != TYPE_PREVIOUS) {
            // A news-typed position beyond the list leaves the row unchanged.
            if (newsLists.size <= position) {
                return
            }
            val newsItem = newsLists[position]

            val tvDateModel = mainRow.tvDateHeader
            // Visibility is set in every branch because recycled holders keep the previous row's
            // state. The first row always shows its date. Later rows compare their item with the
            // previous one using the yyyyMMdd pattern, and hide the header when compareTwoDates
            // returns 0.
            if (tvDateModel != null && useDateHeader) {
                if (position != 0) {
                    val resultDate = Date(newsLists[position].timestamp)
                    val prevNewsTime = Date(newsLists[position - 1].timestamp)

                    val compareTwoDates =
                        DateUtils.compareTwoDates(resultDate, prevNewsTime, ("yyyyMMdd"))
                    if (compareTwoDates == 0) {
                        tvDateModel.visibility = View.GONE
                    } else {
                        tvDateModel.visibility = View.VISIBLE
                        tvDateModel.text = formatDate(newsItem.timestamp)
                    }
                } else {
                    tvDateModel.visibility = View.VISIBLE
                    tvDateModel.text = formatDate(newsItem.timestamp)
                }
            }

            if (mainRow.tvNewsHeader != null) {
                val time = formatTime(newsItem.timestamp)
                // A nonzero colour puts a coloured hour in front of the headline. With 0 the view
                // shows only the headline.
                if (resourceManager.hourColor != 0) {
                    val textViewHourNews = SpannableStringBuilder(time)
                    textViewHourNews.setSpan(
                        ForegroundColorSpan(resourceManager.hourColor),
                        0,
                        time.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textViewHourNews.append(" ").append(newsItem.headline)
                    mainRow.tvNewsHeader?.text = textViewHourNews
                } else {
                    mainRow.tvNewsHeader?.text = newsItem.headline
                }
            }

            // tvHour and tvDate are filled whenever the layout has them, regardless of how the
            // headline was formatted above.
            mainRow.tvHour?.text = formatTime(newsItem.timestamp)
            mainRow.tvDate?.text = formatDate(newsItem.timestamp)

            val llRow = mainRow.llMainRow
            // The listener receives the clicked position and the adapter's own list, not a copy.
            llRow?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onDetailNews(position, newsList = newsLists)
                }
            })

            // Rows with no content keep the icon's space but make it INVISIBLE. Rows with content
            // show the resource manager's next image.
            mainRow.ivInfo?.let {
                (newsItem.content.isNullOrEmpty()).let {
                    if (it) {
                        mainRow.ivInfo?.visibility = View.INVISIBLE
                    } else {
                        mainRow.ivInfo?.visibility = View.VISIBLE
                        mainRow.ivInfo?.setImageResource(resourceManager.next)
                    }
                }
            }
        } else {
            // Does nothing while tvNext is null, which is its initial value on the holder.
            mainRow.tvNext?.text = resourceManager.strNewsPrevNews
            mainRow.tvNext?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    listener?.previousNews()
                }
            })
        }
    }

    /**
     * Only ever shortens the list. For example, 30 items with count 20 keeps the first 20, copied
     * into a new list so it no longer depends on the old one. A list that is already short enough
     * is left alone and no refresh is sent.
     */
    open fun setCountSize(count: Int) {
        if (newsLists.size > count) {
            newsLists = ArrayList(newsLists.subList(0, count))
            notifyDataSetChanged()
        }
    }

    /**
     * Copies the items into the held list, so later changes to listModels are not seen by the
     * adapter.
     */
    open fun setData(listModels: List<News>) {
        newsLists.clear()
        for (news in listModels) {
            newsLists.add(news)
        }
        notifyDataSetChanged()
    }

    fun setNewsViewAdapterListener(listener: NewsViewAdapterListener) {
        this.listener = listener
    }

    /**
     * Triggers a refresh because the page size decides whether the previous-news row exists.
     */
    public open fun setPageSize(pageSize: Int){
        this.pageSize = pageSize
        notifyDataSetChanged()
    }

    public interface NewsViewAdapterListener {
        fun previousNews()

        fun onDetailNews(position: Int = 0, newsList: ArrayList<News>)
    }
}
