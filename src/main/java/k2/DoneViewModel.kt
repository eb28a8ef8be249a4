package k2

/**
 * The task view model under the name the compress side, the loading screens and the Done screen
 * give it: the same instance as done.DoneViewModel (HostActivity's factory hands out one for both).
 */
class DoneViewModel : done.DoneViewModel()
