package taskapi

/**
 * The type tasks.Task is known by.
 */
interface TaskInterface
