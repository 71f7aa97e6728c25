-- The bundled database: build-resources.sh turns this file into assets/databases/java.db, which
-- DatabaseHelper opens. The code reads the columns by index, so their order matters.
CREATE TABLE topic (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE topics (id INTEGER PRIMARY KEY, topic_id INTEGER, number INTEGER, name TEXT);
-- type: 1 heading, 2 to 5 text blocks, 7 a Java code block.
CREATE TABLE pages (id INTEGER PRIMARY KEY, topic_id INTEGER, topics_id INTEGER, text TEXT, type INTEGER);
-- A NULL or empty option_c makes a two-option question; an empty option_d reads "None of above".
CREATE TABLE quiz (id INTEGER PRIMARY KEY, topic_id INTEGER, question TEXT, option_a TEXT, option_b TEXT,
                   option_c TEXT, option_d TEXT, answer TEXT);

INSERT INTO topic VALUES
(1, 'Basics'),
(2, 'Control Flow'),
(3, 'Classes and Objects');

INSERT INTO topics VALUES
(1, 1, 1, 'Hello, World'),
(2, 1, 2, 'Variables and Types'),
(3, 2, 1, 'If and Else'),
(4, 2, 2, 'Loops'),
(5, 3, 1, 'Classes'),
(6, 3, 2, 'Inheritance');

INSERT INTO pages VALUES
(1, 1, 1, 'Your first program', 1),
(2, 1, 1, 'Every Java program starts in a method called main. It lives inside a class, and the file is named after that class.', 2),
(3, 1, 1, 'public class Hello {
    public static void main(String[] args) {
        // Prints one line to the console
        System.out.println("Hello, World");
    }
}', 7),
(4, 1, 1, 'Save it as Hello.java, compile it with javac Hello.java and run it with java Hello.', 3),
(5, 1, 2, 'Variables', 1),
(6, 1, 2, 'A variable has a type and a name. The type says what values it can hold: int for whole numbers, double for decimals, boolean for true or false, String for text.', 2),
(7, 1, 2, 'int age = 30;
double price = 9.99;
boolean done = false;
String name = "Ada";', 7),
(8, 1, 2, 'Primitive types such as int hold the value itself; a String variable holds a reference to an object.', 4),
(9, 2, 3, 'Making decisions', 1),
(10, 2, 3, 'An if statement runs its block only when its condition is true. An else block runs otherwise.', 2),
(11, 2, 3, 'int score = 72;
if (score >= 50) {
    System.out.println("Passed");
} else {
    System.out.println("Failed");
}', 7),
(12, 2, 4, 'Repeating work', 1),
(13, 2, 4, 'A for loop repeats while its condition holds; a while loop checks its condition before each pass.', 2),
(14, 2, 4, 'for (int i = 1; i <= 3; i++) {
    System.out.println("Pass " + i);
}
int n = 3;
while (n > 0) {
    n--;
}', 7),
(15, 2, 4, 'Use break to leave a loop early and continue to skip to the next pass.', 5),
(16, 3, 5, 'Classes and objects', 1),
(17, 3, 5, 'A class describes fields and methods; new makes an object of it. Each object has its own copy of the fields.', 2),
(18, 3, 5, 'class Point {
    int x, y;

    Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}

Point p = new Point(2, 3);', 7),
(19, 3, 6, 'Inheritance', 1),
(20, 3, 6, 'A class that extends another inherits its fields and methods, and may override them.', 2),
(21, 3, 6, 'class Animal {
    String sound() { return "..."; }
}

class Dog extends Animal {
    @Override
    String sound() { return "Woof"; }
}', 7),
(22, 3, 6, 'Java allows one superclass per class, but a class may implement many interfaces.', 3);

INSERT INTO quiz VALUES
(1, 1, 'Which method does the JVM call to start a program?', 'start()', 'run()', 'main()', 'init()', 'C'),
(2, 1, 'Java is case-sensitive.', 'True', 'False', NULL, NULL, 'A'),
(3, 1, 'Which type holds a whole number?', 'double', 'int', 'boolean', 'char', 'B'),
(4, 1, 'What does System.out.println("Hi") print?', 'Hi', '"Hi"', 'println', '', 'A'),
(5, 1, 'A String variable holds a primitive value.', 'True', 'False', '', '', 'B'),
(6, 2, 'Which keyword leaves a loop early?', 'exit', 'stop', 'return', 'break', 'D'),
(7, 2, 'What is the value of 7 / 2 in Java?', '3.5', '3', '4', '', 'B'),
(8, 2, 'An else block runs when the if condition is false.', 'True', 'False', NULL, NULL, 'A'),
(9, 2, 'How many times does for (int i = 0; i < 3; i++) run its body?', '2', '3', '4', '0', 'B'),
(10, 3, 'Which keyword makes an object of a class?', 'class', 'this', 'new', 'make', 'C'),
(11, 3, 'How many classes can a Java class extend?', 'One', 'Two', 'Any number', 'None', 'A'),
(12, 3, 'Which annotation marks a method that replaces the superclass one?', '@Override', '@Super', '@Replace', '@New', 'A'),
(13, 3, 'What is "abc".length()?', '2', '3', NULL, NULL, 'B');
