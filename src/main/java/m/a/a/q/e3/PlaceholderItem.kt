package m.a.a.q.e3

/** The "add a picture" cell of a picture grid. */
class PlaceholderItem
