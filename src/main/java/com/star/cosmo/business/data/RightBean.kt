package com.star.cosmo.business.data

/**
 * One right (privilege) row: its icon as a drawable id for the selected and unselected states, its
 * title and its description.
 */
class RightBean(
    var isSelect: Boolean = false,
    var select: Int = 0,
    var unselect: Int = 0,
    var title: String? = null,
    var content: String? = null,
)
