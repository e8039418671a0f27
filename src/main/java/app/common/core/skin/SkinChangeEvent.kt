package app.common.core.skin

/** Posted on EventBus when the day/night skin changes. */
class SkinChangeEvent
