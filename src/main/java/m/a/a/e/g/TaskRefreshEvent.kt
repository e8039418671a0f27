package m.a.a.e.g

/** Posted on EventBus when the user's tasks or bindings changed; [type] says which, when given. */
class TaskRefreshEvent @JvmOverloads constructor(@JvmField val type: String? = null)
