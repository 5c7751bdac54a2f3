package app.messaging

/** The client a registration answer belongs to. */
interface RegistrationClient
