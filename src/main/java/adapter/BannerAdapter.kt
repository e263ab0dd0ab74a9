/*
 * Fills each slot of the banner view with its image, loaded by Coil.
 */
package adapter

import coil.load
import com.star.cosmo.home.bean.BannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The party page's banners: each shows its picture. */
class BannerAdapter(list: List<Any>) : BannerImageAdapter<Any>(list) {
    override fun onBindView(holder: BannerImageHolder, data: Any, position: Int, size: Int) {
        // Items must be BannerBean; any other type throws ClassCastException here.
        holder.imageView.load((data as BannerBean).image)
    }
}
