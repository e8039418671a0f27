package viewstate

/** A change of the network's state, as the base screens are told of it. */
class ViewStateEvent
