package handle

/** The handle a ServiceComponent hands out for its service. */
interface ServiceHandle
