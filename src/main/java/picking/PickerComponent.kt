package picking

/** The picker fragment's component, as its inject code casts it (Hilt's PickerFragment_GeneratedInjector). */
interface PickerComponent
