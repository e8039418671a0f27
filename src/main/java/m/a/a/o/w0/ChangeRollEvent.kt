package m.a.a.o.w0

/** Posted when the app switches to the flash-news list, which the pages above it close for. */
class ChangeRollEvent
