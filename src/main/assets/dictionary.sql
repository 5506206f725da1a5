CREATE TABLE words (word TEXT PRIMARY KEY, meaning TEXT, synonym TEXT, type TEXT, devanagari TEXT, antonym TEXT, favourite TEXT DEFAULT '0');
INSERT INTO words (word, meaning, synonym, type, devanagari, antonym) VALUES
('apple', 'सफरचंद', NULL, 'noun', 'ॲपल', NULL),
('beautiful', 'सुंदर, देखणा', 'pretty', 'adjective', 'ब्यूटिफुल', 'ugly'),
('big', 'मोठा, विशाल', 'large', 'adjective', 'बिग', 'small'),
('book', 'पुस्तक', 'volume', 'noun', 'बुक', NULL),
('brave', 'शूर, धाडसी', 'courageous', 'adjective', 'ब्रेव्ह', 'cowardly'),
('come', 'येणे', 'arrive', 'verb', 'कम', 'go'),
('day', 'दिवस', NULL, 'noun', 'डे', 'night'),
('eat', 'खाणे', 'consume', 'verb', 'ईट', NULL),
('friend', 'मित्र', 'companion', 'noun', 'फ्रेंड', 'enemy'),
('good', 'चांगला', 'fine', 'adjective', 'गुड', 'bad'),
('happy', 'आनंदी, सुखी', 'glad', 'adjective', 'हॅपी', 'sad'),
('house', 'घर', 'home', 'noun', 'हाउस', NULL),
('learn', 'शिकणे', 'study', 'verb', 'लर्न', NULL),
('love', 'प्रेम', 'affection', 'noun', 'लव्ह', 'hate'),
('mother', 'आई', NULL, 'noun', 'मदर', NULL),
('quick', 'जलद, झटपट', 'fast', 'adjective', 'क्विक', 'slow'),
('run', 'धावणे', 'sprint', 'verb', 'रन', 'walk'),
('school', 'शाळा', NULL, 'noun', 'स्कूल', NULL),
('sun', 'सूर्य', NULL, 'noun', 'सन', 'moon'),
('water', 'पाणी', NULL, 'noun', 'वॉटर', NULL);
CREATE TABLE questions (id INTEGER PRIMARY KEY, sentence TEXT, answer TEXT);
INSERT INTO questions (sentence, answer) VALUES
('Which Marathi word means "water"?', 'पाणी'),
('Which Marathi word means "house"?', 'घर'),
('Which Marathi word means "mother"?', 'आई'),
('Which Marathi word means "book"?', 'पुस्तक'),
('Which Marathi word means "sun"?', 'सूर्य'),
('Which Marathi word means "friend"?', 'मित्र'),
('Which Marathi word means "school"?', 'शाळा'),
('Which Marathi word means "day"?', 'दिवस'),
('Which Marathi word means "love"?', 'प्रेम'),
('Which Marathi word means "apple"?', 'सफरचंद'),
('Which Marathi word means "happy"?', 'आनंदी'),
('Which Marathi word means "brave"?', 'शूर');
CREATE TABLE options (option TEXT);
INSERT INTO options (option) VALUES
('वडील'), ('झाड'), ('फूल'), ('डोंगर'), ('नदी'), ('चंद्र'), ('रस्ता'), ('गाव'), ('दूध'), ('भाकरी'), ('खिडकी'), ('दार');
CREATE TABLE quotes (english TEXT, marathi TEXT);
INSERT INTO quotes (english, marathi) VALUES
('Knowledge is power.', 'ज्ञान हीच शक्ती आहे.'),
('Where there is a will, there is a way.', 'इच्छा तेथे मार्ग.'),
('Honesty is the best policy.', 'प्रामाणिकपणा हेच सर्वोत्तम धोरण आहे.'),
('Practice makes perfect.', 'सरावाने परिपूर्णता येते.'),
('Time is money.', 'वेळ म्हणजेच पैसा.');
CREATE TABLE phrases (english TEXT, marathi TEXT);
INSERT INTO phrases (english, marathi) VALUES
('How are you?', 'तुम्ही कसे आहात?'),
('What is your name?', 'तुमचे नाव काय आहे?'),
('Thank you.', 'धन्यवाद.'),
('Good morning.', 'सुप्रभात.'),
('Where do you live?', 'तुम्ही कुठे राहता?'),
('Please sit down.', 'कृपया बसा.');
