/*
 * A mutable data holder: a nullable list of boxes, each with an id and a nullable base config
 * holding category, name, image and price, with numbers defaulting to 0.
 */
package com.star.cosmo.mine.bean

/** The boxes of a category (v1/box/getBoxConfigsByCategory). */
class ConfigsByCategoryBean(
    var box_configs: List<BoxConfig>? = null,
) {
    class BoxConfig(
        var id: Int = 0,
        var base_config: BaseConfig? = null,
    ) {
        class BaseConfig(
            var category: Int = 0,
            var name: String? = null,
            var box_img: String? = null,
            var price: Int = 0,
        )
    }
}
