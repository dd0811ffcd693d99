// Stand-in for a Compose owner whose controller holds a scrollable store (used by DispatchLambda).
package unnamed

class HqOwner(val controller: Controller = Controller()) {
    class Controller(val store: IndexedStore = IndexedStore())
}
