package com.pa.news.ui.common.series

import com.youth.banner.transformer.RotateYTransformer

/** Tilts the banner's pages about their vertical axis as they slide. */
class TiltGalleryTransformer : RotateYTransformer()
